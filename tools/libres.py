#!/usr/bin/env python3
"""The resources of the AARs that their own code looks up by R (ids for view tags, strings, colors,
dimens, plain styles), since tools/aars.py puts only their classes on the class path.

Writes target/lib-res/values/values.xml (each such resource that src/main/res does not already
name, with the AAR's own value) for aapt's second -S, and, after aapt has made com.evdenia.app.R,
an R class per AAR package into the generated sources whose fields are the app R's fields of the
same name. Resources whose values point at other non-framework resources are left out.
Usage: tools/libres.py values | tools/libres.py classes <r-source-dir>"""
import os, re, sys, zipfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
SIMPLE = ('string', 'color', 'dimen', 'bool', 'integer')
rows = [l.rstrip('\n').split('\t') for l in open('tools/deps.tsv') if l.strip()]


def own_names():
    names = set()
    for dp, _, fs in os.walk('src/main/res'):
        for f in fs:
            if f.endswith('.xml') and os.path.basename(dp).startswith('values'):
                for e in ET.parse(os.path.join(dp, f)).getroot():
                    if e.get('name'):
                        names.add((e.get('type') if e.tag == 'item' else e.tag, e.get('name')))
    return names


def framework_only(text):
    return not re.search(r'[@?](?!android:)[a-z]', text or '')


def libraries():
    """(package, R.txt symbols, values elements) per AAR."""
    for g, a, v, ext, _ in rows:
        path = os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.aar')
        if ext != 'aar' or not os.path.exists(path):
            continue
        with zipfile.ZipFile(path) as z:
            names = z.namelist()
            if 'R.txt' not in names:
                continue
            package = ET.fromstring(z.read('AndroidManifest.xml')).get('package')
            symbols = [l.split()[1:3] for l in z.read('R.txt').decode().splitlines() if l.startswith('int ')]
            values = ET.fromstring(z.read('res/values/values.xml')) if 'res/values/values.xml' in names else []
            yield package, symbols, list(values)


def kept():
    own = own_names()
    resources, seen = [], set(own)
    for package, symbols, values in libraries():
        for e in values:
            kind = e.get('type') if e.tag == 'item' else e.tag
            key = (kind, e.get('name'))
            if key in seen:
                continue
            if kind in SIMPLE and framework_only(e.text) and len(e) == 0:
                pass
            elif kind == 'style' and (e.get('parent') or 'android:').startswith(('android:', '@android:')) and '.' not in e.get('name') \
                    and all(i.get('name', '').startswith('android:') and framework_only(i.text) for i in e):
                pass
            else:
                continue
            seen.add(key)
            resources.append(e)
        for kind, name in symbols:
            if kind == 'id' and (kind, name) not in seen:
                seen.add((kind, name))
                resources.append(ET.Element('item', type='id', name=name))
    return resources, seen


def values():
    resources, _ = kept()
    root = ET.Element('resources')
    root.extend(resources)
    os.makedirs('target/lib-res/values', exist_ok=True)
    ET.ElementTree(root).write('target/lib-res/values/values.xml', encoding='utf-8', xml_declaration=True)


def classes(out):
    _, seen = kept()
    packages = {}
    for package, symbols, _ in libraries():
        for kind, name in symbols:
            if (kind, name) in seen:
                packages.setdefault(package, {}).setdefault(kind, set()).add(name)
    for package, kinds in packages.items():
        if package == 'com.evdenia.app':
            continue
        body = ''.join(
            f'    public static final class {kind} {{\n' +
            ''.join(f'        public static final int {n} = com.evdenia.app.R.{kind}.{n};\n' for n in sorted(names)) +
            '    }\n' for kind, names in sorted(kinds.items()))
        d = os.path.join(out, *package.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


if sys.argv[1] == 'values':
    values()
else:
    classes(sys.argv[2])
