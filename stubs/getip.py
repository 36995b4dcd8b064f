#!/usr/bin/env python3
"""Stand-in for the IP lookup service at http://ip-lookup.example/getip/getip.php.

Serves port 80 of this machine and answers a GET of that path with the caller's address as it
sees it, on one line. stubs/hosts points ip-lookup.example here.
"""
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


class GetIP(BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path.split("?")[0] != "/getip/getip.php":
            self.send_error(404)
            return
        body = (self.client_address[0] + "\n").encode()
        self.send_response(200)
        self.send_header("Content-Type", "text/plain")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


ThreadingHTTPServer(("127.0.0.1", 80), GetIP).serve_forever()
