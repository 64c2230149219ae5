#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

usage: android_build.py <project dir> <work dir (target/android)> <classes dir (target/classes)>

1. Unpacks each AAR that maven-dependency-plugin copied to <work>/aars: its classes.jar and libs/*.jar
   go into the classes dir, so that kotlinc, javac and the tests see them; its res/ and manifest go
   to <work>/libs/<name>.
2. Rewrites the libraries' res for Debian's aapt (aapt1): the few aapt2-only forms it can't read.
3. Turns the app's data-binding layouts (<layout><data/>ROOT</layout>) into plain layouts with the
   tags that the committed *BindingImpl classes look views up by, as the data binding compiler does.
4. Links everything with aapt against framework-res.apk: R.java for the app, for the packages the
   code names and for each library package with res (<work>/gen), and the resource package that
   Robolectric loads (<work>/resources.ap_).
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

project, work, classes = (os.path.abspath(a) for a in sys.argv[1:4])
res_src = os.path.join(project, 'src', 'main', 'res')
manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
assets = os.path.join(project, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R the code reads besides the app's own (com.caldarel.hdvideoplayer).
CODE_PACKAGES = ['com.cyveDex', 'com.hd.video.player.allformats.mediaplayer']
ANDROID = 'http://schemas.android.com/apk/res/android'


def unpack_aars():
    aars = os.path.join(work, 'aars')
    libs = os.path.join(work, 'libs')
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(aars, name)
        lib = os.path.join(libs, name[:-4])
        stamp = os.path.join(lib, '.unpacked')
        if os.path.exists(stamp) and os.path.exists(os.path.join(classes, '.aars-' + name[:-4])):
            continue
        shutil.rmtree(lib, ignore_errors=True)
        os.makedirs(lib)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'AndroidManifest.xml' or entry.startswith('res/'):
                    z.extract(entry, lib)
                elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = z.extract(entry, lib)
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if not e.endswith('/') and not e.startswith('META-INF/MANIFEST'):
                                j.extract(e, classes)
        open(stamp, 'w').close()
        open(os.path.join(classes, '.aars-' + name[:-4]), 'w').close()


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)


def sanitize_library_res():
    """aapt1-compatible copies of the libraries' res (aapt2-only syntax rewritten)."""
    src, dst = os.path.join(work, 'libs'), os.path.join(work, 'libres')
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for lib in sorted(os.listdir(src)):
        for root, _, files in os.walk(os.path.join(src, lib, 'res')):
            if os.path.basename(root).startswith('values'):
                for f in files:
                    for n, v in MACRO.findall(open(os.path.join(root, f), encoding='utf-8').read()):
                        macros[n] = v.strip()

    def expand(v, depth=0):
        return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v
    macros = {k: expand(v) for k, v in macros.items()}
    packages = []
    for lib in sorted(os.listdir(src)):
        res = os.path.join(src, lib, 'res')
        if not os.path.isdir(res) or not any(files for _, _, files in os.walk(res)):
            continue
        m = re.search(r'package="([^"]+)"', open(os.path.join(src, lib, 'AndroidManifest.xml'), encoding='utf-8').read())
        packages.append(m.group(1))
        out = os.path.join(dst, lib, 'res')
        for sub in sorted(os.listdir(res)):
            # framework-res.apk is API 29: folders for API 30+ name attributes it lacks.
            if re.search(r'-v(3\d)\b', sub):
                continue
            shutil.copytree(os.path.join(res, sub), os.path.join(out, sub))
        refs, defined = set(), set()
        for root, _, files in os.walk(out):
            values = os.path.basename(root).startswith('values')
            for f in files:
                if not f.endswith('.xml'):
                    continue
                p = os.path.join(root, f)
                t = open(p, encoding='utf-8').read()
                o = t
                if values:
                    t = MACRO.sub('', t)
                    t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                    t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
                    t = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', '', t)
                    t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
                    t = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>',
                               lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
                    defined |= set(re.findall(r'<item\s+type="id"\s+name="([\w.]+)"', t))
                    defined |= set(re.findall(r'<item\s+name="([\w.]+)"\s+type="id"', t))
                t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
                refs |= set(re.findall(r'"@\+?id/([\w.]+)"', t))
                if t != o:
                    open(p, 'w', encoding='utf-8').write(t)
        missing = sorted(refs - defined)
        if missing:
            os.makedirs(os.path.join(out, 'values'), exist_ok=True)
            with open(os.path.join(out, 'values', 'aapt1_ids.xml'), 'w', encoding='utf-8') as fh:
                fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                         + ''.join(f'  <item type="id" name="{n}"/>\n' for n in missing) + '</resources>\n')
    return packages


def data_binding_layout(path, folder, name):
    """Strips <layout>/<data> and @{} expressions; tags the root and each bound view as the
    data binding compiler does: layout/<name>_0, then binding_1.. in document order."""
    text = open(path, encoding='utf-8').read()
    for prefix, uri in re.findall(r'xmlns:(\w+)="([^"]+)"', text):
        ET.register_namespace(prefix, uri)
    tree = ET.ElementTree(ET.fromstring(text))
    layout = tree.getroot()
    views = [c for c in layout if c.tag != 'data']
    root = views[0]
    tag = '{%s}tag' % ANDROID
    index = 0
    for el in root.iter():
        bound = [k for k, v in el.attrib.items() if v.startswith('@{') or v.startswith('@={')]
        for k in bound:
            del el.attrib[k]
        if el is root:
            el.set(tag, f'{folder}/{name}_0')
        elif bound and el.tag not in ('include', 'merge'):
            index += 1
            el.set(tag, f'binding_{index}')
    return ET.tostring(root, encoding='unicode')


def app_res():
    dst = os.path.join(work, 'appres')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(res_src, dst)
    for folder in os.listdir(dst):
        if not folder.startswith('layout'):
            continue
        for f in os.listdir(os.path.join(dst, folder)):
            p = os.path.join(dst, folder, f)
            if f.endswith('.xml') and re.search(r'^\s*(<\?xml[^>]*>\s*)?(<!--.*?-->\s*)*<layout\b', open(p, encoding='utf-8').read(), re.S):
                body = data_binding_layout(p, folder, f[:-4])
                open(p, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')
    return dst


def link(packages, appres):
    gen = os.path.join(work, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libres = os.path.join(work, 'libres')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', manifest, '-S', appres]
    for lib in sorted(os.listdir(libres)):
        cmd += ['-S', os.path.join(libres, lib, 'res')]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = [p for p in CODE_PACKAGES + packages if p != 'com.caldarel.hdvideoplayer']
    cmd += ['--extra-packages', ':'.join(dict.fromkeys(extra)), '-I', FRAMEWORK,
            '-F', os.path.join(work, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def restore_lstar():
    """framework-res.apk (API 29) lacks android:lStar (API 31), so the link leaves it out of
    ColorStateListItem; androidx.core reads R.styleable.ColorStateListItem_android_lStar on every
    colour state list it inflates. Put the attribute back into the written R classes, in id order."""
    LSTAR = 0x0101064b
    for root, _, files in os.walk(os.path.join(work, 'gen')):
        for f in files:
            p = os.path.join(root, f)
            t = open(p, encoding='utf-8').read()
            m = re.search(r'(public static final int\[\] ColorStateListItem = \{)(.*?)(\};)', t, re.S)
            if not m or 'ColorStateListItem_android_lStar' in t:
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            k = sum(1 for i in ids if i < LSTAR)
            ids.insert(k, LSTAR)
            t = t[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + t[m.end(2):]
            t = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                       lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= k)) + ';', t)
            t = t.replace('public static final int ColorStateListItem_', 'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_' % k, 1)
            open(p, 'w', encoding='utf-8').write(t)


unpack_aars()
link(sanitize_library_res(), app_res())
restore_lstar()
check = subprocess.run([sys.executable, os.path.join(project, 'tools', 'check_r_ids.py'), os.path.join(work, 'gen')])
if check.returncode:
    sys.exit('aapt changed committed resource ids')
