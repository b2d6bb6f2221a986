#!/usr/bin/env python3
"""Lays the resources of every AAR in tools/deps.tsv into <out>/<group>-<artifact>/ for aapt, so the
libraries' own R classes (their view-tag ids, strings, ...) exist and the packed resources that
Robolectric reads hold their values. Debian's aapt is older than these libraries, so two forms are
rewritten: `<id name=.../>` becomes `<item type="id" .../>`, and a styleable's android attribute
that its framework-res lacks (android:lStar) is left out. Writes <out>/args (the -S options) and
<out>/packages (the packages for --extra-packages). Usage: tools/aarres.py <out> [tools/deps.tsv]"""
import os, re, shutil, sys, zipfile

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
out = sys.argv[1]
rows = [l.rstrip('\n').split('\t') for l in open(sys.argv[2] if len(sys.argv) > 2 else 'tools/deps.tsv') if l.strip()]
shutil.rmtree(out, ignore_errors=True)
dirs, packages = [], set()
for g, a, v, ext, _ in rows:
    if ext != 'aar':
        continue
    z = zipfile.ZipFile(os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.aar'))
    names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
    if not names:
        continue
    d = os.path.join(out, f'{g}-{a}')
    for n in names:
        data = z.read(n)
        if n.endswith('.xml') and '/values' in n:
            text = data.decode('utf-8')
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            data = text.encode('utf-8')
        path = os.path.join(d, n[4:])
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(data)
    dirs.append(d)
    packages.add(re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1))
with open(os.path.join(out, 'args'), 'w') as f:
    f.write(' '.join('-S ' + d for d in dirs))
with open(os.path.join(out, 'packages'), 'w') as f:
    f.write(':'.join(sorted(packages)))
