#!/usr/bin/env python3
"""The Compose compiler plugin for kotlin-maven-plugin. The registry serves it only as
kotlin-compose-compiler-plugin-embeddable, built for kotlin-compiler-embeddable, whose IntelliJ classes
stand relocated under org/jetbrains/kotlin/com/intellij; kotlin-maven-plugin runs kotlin-compiler, where they
stand under com/intellij. This writes a copy of the plugin jar with those names put back, in each class
file's constant pool and in its service files. usage: compose-plugin.py IN.jar OUT.jar"""
import struct, sys, zipfile

RELOCATED = [(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'),
             (b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.')]
# constant pool entry sizes after the tag byte, for every tag but Utf8 (1)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def unrelocate(text):
    for old, new in RELOCATED:
        text = text.replace(old, new)
    return text


def rewrite_class(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = unrelocate(data[pos + 3:pos + 3 + length])
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + SIZES[tag]]
            pos += 1 + SIZES[tag]
        # Long and Double entries take two slots
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def main(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as zout:
        for entry in zin.infolist():
            data = zin.read(entry)
            if entry.filename.endswith('.class'):
                data = rewrite_class(data)
            elif entry.filename.startswith('META-INF/services/'):
                data = unrelocate(data)
            zout.writestr(entry.filename, data)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
