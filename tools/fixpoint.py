#!/usr/bin/env python3
"""Finds the largest set of sources that compiles: runs `mvn compile`, lists in out-of-build.txt
each file that the compilers fault (with the first names that it misses), and repeats until the
build compiles. With --retry it first takes back every `not compiling yet` entry, so that files
which compile now leave the list. Usage: tools/fixpoint.py [--retry] [-- extra mvn args]"""
import collections, os, re, subprocess, sys

LIST = 'out-of-build.txt'
NOT_YET = 'not compiling yet'
KT = re.compile(r"^(?:e:|\[ERROR\]) file://(\S+?\.kt):\d+:\d+ (.*)$")
JAVA = re.compile(r"^\[ERROR\] (\S+?\.java):\[\d+,\d+\] (.*)$")
LISTED = set()
NAME = re.compile(r"(?:Unresolved reference '([^']+)'|symbol:\s+\w+ (\w+)|package ([\w.]+) does not exist)")


def read():
    entries = collections.OrderedDict()
    for line in open(LIST, encoding='utf-8'):
        if line.strip() and not line.startswith('#'):
            path, _, why = line.partition('#')
            entries[path.strip()] = why.strip()
    return entries


def write(entries):
    head = [l for l in open(LIST, encoding='utf-8') if l.startswith('#')]
    with open(LIST, 'w', encoding='utf-8') as f:
        f.writelines(head)
        for path in sorted(entries):
            f.write(f'{path}  # {entries[path]}\n')


def compile_errors(extra):
    p = subprocess.run(['mvn', '-B', '-o', 'compile', *extra], capture_output=True, text=True)
    faults = collections.defaultdict(list)
    lines = p.stdout.splitlines()
    for i, line in enumerate(lines):
        m = KT.match(line) or JAVA.match(line)
        if not m:
            continue
        path, msg = m.group(1), m.group(2)
        if '/target/main-src/' not in path:
            continue
        rel = 'src/main/java/' + path.split('/target/main-src/', 1)[1]
        ctx = ' '.join(lines[i:i + 3]) if m.re is JAVA else msg
        n = NAME.search(ctx)
        faults[rel].append(next(g for g in n.groups() if g) if n else msg[:60])
    if p.returncode and not faults:
        sys.stdout.write(p.stdout[-5000:])
        sys.exit('build failed for another reason')
    # while a taken-back file faults, the files that compiled before stay in the build: a fault of
    # theirs (a name declared again, a call made ambiguous) comes from a taken-back file
    taken_back = {k: v for k, v in faults.items() if k in LISTED}
    return taken_back or faults


def main():
    args = sys.argv[1:]
    extra = args[args.index('--') + 1:] if '--' in args else []
    entries = read()
    before = dict(entries)
    LISTED.update(before)
    if '--retry' in args:
        entries = collections.OrderedDict((k, v) for k, v in entries.items() if not v.startswith(NOT_YET))
        write(entries)
    while True:
        faults = compile_errors(extra)
        if not faults:
            break
        for path, names in faults.items():
            seen = list(dict.fromkeys(names))[:4]
            entries[path] = f'{NOT_YET}: ' + ', '.join(seen)
        write(entries)
        print(f'{len(faults)} files faulted, {len(entries)} listed', flush=True)
    print(f'compiles: {len(entries)} files listed')


main()
