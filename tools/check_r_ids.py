#!/usr/bin/env python3
"""Checks that aapt's R classes carry every resource id of the committed R classes (kept in
tools/committed_r_ids.txt as 'package type name id'); attr and anim ids aapt1 can't keep."""
import os, re, sys
gen = sys.argv[1]
bad = 0
for line in open(os.path.join(os.path.dirname(__file__), 'committed_r_ids.txt')):
    pkg, ty, name, want = line.split()
    src = open(os.path.join(gen, *pkg.split('.'), 'R.java')).read()
    block = re.search(r'public static final class %s \{(.*?)\n    \}' % ty, src, re.S)
    m = block and re.search(r'public static final int %s\s*=\s*(0x[0-9a-f]+);' % re.escape(name), block.group(1))
    if not m or int(m.group(1), 16) != int(want, 16):
        print('differs:', pkg, ty, name, want, m and m.group(1))
        bad += 1
print('committed R ids checked:', 'all equal' if not bad else f'{bad} differ')
sys.exit(1 if bad else 0)
