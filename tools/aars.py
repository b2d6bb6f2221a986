#!/usr/bin/env python3
"""Puts the classes of every AAR in tools/deps.tsv on Maven's class path.

Maven puts no AAR on a class path, so each AAR is fetched (one `mvn dependency:resolve` on a
throw-away pom) and its classes.jar, and any libs/*.jar inside it, is written into the local
repository as a plain jar artifact `aar.<group>:<artifact>[__<lib>]:<version>`, which pom.xml
names. Jars already there are kept. Usage: tools/aars.py [tools/deps.tsv]"""
import hashlib, os, subprocess, sys, tempfile, zipfile

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
rows = [l.rstrip('\n').split('\t') for l in open(sys.argv[1] if len(sys.argv) > 1 else 'tools/deps.tsv') if l.strip()]
aars = [(g, a, v) for g, a, v, ext, _ in rows if ext == 'aar']


def aar_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.aar')


missing = [r for r in aars if not os.path.exists(aar_path(*r))]
if missing:
    excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>aar</type>{excl}</dependency>' for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f'<groupId>aars</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>{deps}'
                    '</dependencies></project>')
        subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'], check=True)


def put(g, a, v, data):
    d = os.path.join(M2, *g.split('.'), a, v)
    base = os.path.join(d, f'{a}-{v}')
    if os.path.exists(base + '.jar'):
        return
    os.makedirs(d, exist_ok=True)
    pom = (f'<?xml version="1.0" encoding="UTF-8"?>\n<project xmlns="http://maven.apache.org/POM/4.0.0">'
           f'<modelVersion>4.0.0</modelVersion><groupId>{g}</groupId><artifactId>{a}</artifactId>'
           f'<version>{v}</version><packaging>jar</packaging></project>\n').encode()
    for ext, blob in (('pom', pom), ('jar', data)):
        with open(f'{base}.{ext}', 'wb') as f:
            f.write(blob)
        with open(f'{base}.{ext}.sha1', 'w') as f:
            f.write(hashlib.sha1(blob).hexdigest())


for g, a, v in aars:
    with zipfile.ZipFile(aar_path(g, a, v)) as z:
        names = z.namelist()
        if 'classes.jar' in names:
            put('aar.' + g, a, v, z.read('classes.jar'))
        for n in names:
            if n.startswith('libs/') and n.endswith('.jar'):
                put('aar.' + g, a + '__' + os.path.basename(n)[:-4], v, z.read(n))
print(len(aars), 'AARs on the class path')
