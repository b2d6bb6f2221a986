#!/usr/bin/env python3
"""Lays the sources that the build compiles into target/main-src: every file under src/main/java
less those that out-of-build.txt lists (one `path  # reason` a line). Files are hard links where
the file system allows, so the compilers' messages name the same contents."""
import os, shutil, sys

root = sys.argv[1] if len(sys.argv) > 1 else '.'
out = os.path.join(root, 'target', 'main-src')
listed = set()
for line in open(os.path.join(root, 'out-of-build.txt'), encoding='utf-8'):
    path = line.split('#', 1)[0].strip()
    if path:
        listed.add(path)
shutil.rmtree(out, ignore_errors=True)
# classes of files that have since left the build must not stay on the class path
shutil.rmtree(os.path.join(root, 'target', 'classes'), ignore_errors=True)
src = os.path.join(root, 'src', 'main', 'java')
kept = 0
for dp, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(dp, f), root)
        if not f.endswith(('.java', '.kt')) or rel in listed:
            continue
        dst = os.path.join(out, os.path.relpath(rel, 'src/main/java'))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        try:
            os.link(os.path.join(root, rel), dst)
        except OSError:
            shutil.copy(os.path.join(root, rel), dst)
        kept += 1
print(f'{kept} sources in the build, {len(listed)} listed out of it')
