#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and the id declarations it needs, values/ids.xml) so that
each resource of the app's res/ gets the id that the committed R.java gives it.
Run by build/android.sh before aapt; a file is rewritten only when its text changes."""
import os, re, sys
import xml.etree.ElementTree as ET

base = sys.argv[1] if len(sys.argv) > 1 else "."
res = os.path.join(base, "src/main/res")
rjava = os.path.join(base, "src/main/java/com/draletia/yiquantong/R.java")

ids = {}
kind = None
for line in open(rjava, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r"\s*public static int (\w+) = (-?\d+);", line)
    if m and kind != "styleable":
        ids[(kind, m.group(1))] = int(m.group(2)) & 0xffffffff

found = set()
layout_ids = set()
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "array": "array",
              "string-array": "array", "integer-array": "array", "integer": "integer", "bool": "bool",
              "drawable": "drawable", "plurals": "plurals"}
for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    folder = os.path.join(res, d)
    kind = d.split("-")[0]
    for f in sorted(os.listdir(folder)):
        path = os.path.join(folder, f)
        if kind == "values":
            if f in ("public.xml", "ids.xml"):
                continue
            for el in ET.parse(path).getroot():
                name = el.get("name")
                if not name:
                    continue
                if el.tag == "item" and el.get("type"):
                    found.add((el.get("type"), name))
                elif el.tag == "attr" and not name.startswith("android:"):
                    found.add(("attr", name))
                elif el.tag == "declare-styleable":
                    for attr in el.iter("attr"):
                        if not attr.get("name").startswith("android:"):
                            found.add(("attr", attr.get("name")))
                elif el.tag in VALUE_TAGS:
                    found.add((VALUE_TAGS[el.tag], name))
        else:
            found.add((kind, f.split(".")[0]))
            if f.endswith(".xml"):
                layout_ids.update(re.findall(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()))
found.update(("id", n) for n in layout_ids)

# aapt 1 wants attr as the first type: each id is pinned with types 0x01 and 0x04 exchanged, and
# build/swap-types.py exchanges them back after packaging.
def aapt_id(v):
    t = (v >> 16) & 0xFF
    return (v & 0xFF00FFFF) | ((5 - t) << 16) if t in (1, 4) else v


pins = sorted(((k, n), aapt_id(ids[(k, n.replace(".", "_"))])) for k, n in found if (k, n.replace(".", "_")) in ids)
public = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- Written by build/pin-ids.py from R.java (types 0x01 and 0x04 exchanged for aapt 1). -->", "<resources>"]
public += ['    <public type="%s" name="%s" id="0x%08x"/>' % (k, n, v) for (k, n), v in pins]
public.append("</resources>\n")
declared = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- Written by build/pin-ids.py: the ids that public.xml pins. -->", "<resources>"]
declared += ['    <item type="id" name="%s"/>' % n for (k, n), v in pins if k == "id"]
declared.append("</resources>\n")


def write(path, text):
    if not os.path.exists(path) or open(path, encoding="utf-8").read() != text:
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write(text)


write(os.path.join(res, "values/public.xml"), "\n".join(public))
write(os.path.join(res, "values/ids.xml"), "\n".join(declared))
