#!/usr/bin/env python3
"""Writes <out>/values/public.xml (and the id declarations aapt needs for it) from the committed R.java
files, so that aapt v1 gives every resource the id written there. The app's R pins only what
src/main/res defines; the library R files pin everything they name (their AARs define it).
Usage: pin-ids.py <basedir> <out>"""
import glob, os, re, sys

base, out = sys.argv[1], sys.argv[2]
res = os.path.join(base, 'src/main/res')
values = ''.join(open(f, encoding='utf-8').read() for f in glob.glob(res + '/values*/*.xml'))
elements = re.findall(r'<(\w+)\b([^>]*)>', values)  # (tag, attributes) of every values element


def fields(path):
    text = open(os.path.join(base, 'src/main/java', path), encoding='utf-8').read()
    for kind, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', text, re.S):
        if kind != 'styleable':
            for name, value in re.findall(r'public static int (\w+) = (\d+);', body):
                yield kind, name, int(value)


def defined(kind, name):
    """The resource's own name (a style's has dots where R has '_'), or None where res lacks it."""
    if kind == 'id' or glob.glob(f'{res}/{kind}*/{name}.*'):
        return name  # every id gets a declaration below
    names = [re.search(r'name="([^"]+)"', attrs).group(1) for tag, attrs in elements
             if (tag == kind or f'type="{kind}"' in attrs) and 'name="' in attrs]
    return next((n for n in names if n.replace('.', '_') == name), None)


pins = [(k, name, v) for k, n, v in fields('com/weltavan/parfum/R.java') if (name := defined(k, n))]
pins += list(fields('androidx/recyclerview/R.java')) + list(fields('androidx/navigation/common/R.java'))
os.makedirs(out + '/values', exist_ok=True)
with open(out + '/values/public.xml', 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name, value in pins:
        f.write(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>\n')
    f.write('</resources>\n')
with open(out + '/values/pinned_ids.xml', 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name, value in pins:
        if kind == 'id':
            f.write(f'    <item type="id" name="{name}"/>\n')
    f.write('</resources>\n')
