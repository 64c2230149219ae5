#!/usr/bin/env python3
"""Stand-in for the YouTube Data API (the server can't be had here): answers the two calls that
YoutubeRepository makes from JSON files that you give it.

usage: serve.py DIR [PORT]   (PORT defaults to 8765; listens on 127.0.0.1 only)
  GET /search?q=NAME...                 -> DIR/search-NAME.json, else DIR/search.json
  GET /playlistItems?playlistId=ID...   -> DIR/playlistItems-ID.json, else DIR/playlistItems.json
Each file holds the API's answer ({"items": [...]}). A missing file answers 404 with the API's
error form. Point the app at it with the system property youtube.api.base=http://127.0.0.1:PORT/
"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

ROOT = sys.argv[1]
KEYS = {'search': 'q', 'playlistItems': 'playlistId'}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        call = url.path.strip('/').split('/')[-1]
        if call not in KEYS:
            return self.answer(404, {'error': {'code': 404, 'message': 'Not found: ' + call}})
        key = parse_qs(url.query).get(KEYS[call], [''])[0]
        for name in (f'{call}-{key}.json', f'{call}.json'):
            path = os.path.join(ROOT, os.path.basename(name))
            if os.path.isfile(path):
                with open(path, 'rb') as f:
                    return self.answer(200, json.load(f))
        self.answer(404, {'error': {'code': 404, 'message': f'No {call} answer for {key}'}})

    def answer(self, code, body):
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header('Content-Type', 'application/json; charset=UTF-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == '__main__':
    HTTPServer(('127.0.0.1', int(sys.argv[2]) if len(sys.argv) > 2 else 8765), Handler).serve_forever()
