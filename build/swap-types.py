#!/usr/bin/env python3
"""aapt 1 insists that attr is the app's first resource type (0x7f01....), while R.java, made by a
newer tool, has anim at 0x7f01 and attr at 0x7f04. pin-ids.py pins every resource with those two
type ids exchanged; this script exchanges them back everywhere after packaging: in resources.arsc,
in every compiled XML file of the package, and in the libraries' generated R classes.
Usage: swap-types.py RESOURCES_AP R_SOURCES_DIR"""
import os, re, struct, sys, zipfile

A, B = 0x01, 0x04


def swap_id(ident):
    if ident >> 24 == 0x7F and (ident >> 16) & 0xFF in (A, B):
        return (ident & 0xFF00FFFF) | ((A + B - ((ident >> 16) & 0xFF)) << 16)
    return ident


def swap_u32(buf, at):
    struct.pack_into("<I", buf, at, swap_id(struct.unpack_from("<I", buf, at)[0]))


def swap_value(buf, at):
    """A Res_value at `at`: size u16, res0 u8, dataType u8, data u32; references and attributes."""
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        swap_u32(buf, at + 4)


def chunks(buf, start, end):
    while start < end:
        kind, header, size = struct.unpack_from("<HHI", buf, start)
        yield start, kind, header, size
        start += size


def fix_table(buf):
    _, _, size = struct.unpack_from("<HHI", buf, 0)
    header = struct.unpack_from("<H", buf, 2)[0]
    for pkg, kind, pheader, psize in chunks(buf, header, size):
        if kind != 0x0200 or struct.unpack_from("<I", buf, pkg + 8)[0] != 0x7F:
            continue
        type_strings = pkg + struct.unpack_from("<I", buf, pkg + 268)[0]
        pool_header = struct.unpack_from("<H", buf, type_strings + 2)[0]
        offsets = type_strings + pool_header
        a, b = offsets + 4 * (A - 1), offsets + 4 * (B - 1)
        buf[a:a + 4], buf[b:b + 4] = buf[b:b + 4], buf[a:a + 4]
        for at, kind, cheader, csize in chunks(buf, pkg + pheader, pkg + psize):
            if kind in (0x0201, 0x0202) and buf[at + 8] in (A, B):
                buf[at + 8] = A + B - buf[at + 8]
            if kind != 0x0201:
                continue
            count, entries = struct.unpack_from("<II", buf, at + 12)
            for i in range(count):
                offset = struct.unpack_from("<I", buf, at + cheader + 4 * i)[0]
                if offset == 0xFFFFFFFF:
                    continue
                entry = at + entries + offset
                esize, flags = struct.unpack_from("<HH", buf, entry)
                if flags & 0x0001:
                    swap_u32(buf, entry + 8)
                    maps = struct.unpack_from("<I", buf, entry + 12)[0]
                    for m in range(maps):
                        item = entry + esize + 12 * m
                        swap_u32(buf, item)
                        swap_value(buf, item + 4)
                else:
                    swap_value(buf, entry + esize)


def fix_xml(buf):
    header, size = struct.unpack_from("<HI", buf, 2)
    for at, kind, cheader, csize in chunks(buf, header, size):
        if kind == 0x0180:
            for i in range(at + cheader, at + csize, 4):
                swap_u32(buf, i)
        elif kind == 0x0102:
            ext = at + cheader
            start, attr_size, count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + attr_size * i + 12)
        elif kind == 0x0104:
            swap_value(buf, at + cheader + 4)


def main(apk, rdir):
    with zipfile.ZipFile(apk) as zin:
        items = [(info, bytearray(zin.read(info))) for info in zin.infolist()]
    for info, data in items:
        if info.filename == "resources.arsc":
            fix_table(data)
        elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
            fix_xml(data)
    with zipfile.ZipFile(apk + ".tmp", "w") as zout:
        for info, data in items:
            zout.writestr(info, bytes(data))
    os.replace(apk + ".tmp", apk)
    literal = re.compile(r"0x7f0([14])([0-9a-f]{4})")
    for folder, _, names in os.walk(rdir):
        for name in names:
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()
            text = literal.sub(lambda m: "0x7f0%d%s" % (A + B - int(m.group(1)), m.group(2)), text)
            open(path, "w", encoding="utf-8").write(text)


main(sys.argv[1], sys.argv[2])
