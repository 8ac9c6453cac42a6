#!/usr/bin/env python3
"""Rewrites the resources of one unpacked AAR (its res/ folder, the argument) into the forms that
Debian's aapt (aapt1, with the API 29 framework) reads: folders for API 30 and later go, <id> tags become <item type="id">, <macro> references are replaced by
their values, fraction dimens become items, framework attributes in a declare-styleable lose their format, attributes listed twice
in one declare-styleable are kept once and framework attributes newer than API 29 become local ones under the same R field name, and layouts name ids with @+id."""
import re, sys, pathlib, shutil, subprocess

res = pathlib.Path(sys.argv[1])
framework_attrs = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ["aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk"],
    capture_output=True, text=True, check=True).stdout))
# folders for API 30 and later name framework resources that the API 29 framework-res.apk lacks
for d in res.iterdir():
    if re.search(r'-v(3\d|[4-9]\d)\b', d.name):
        shutil.rmtree(d)
files = {f: f.read_text(encoding="utf-8") for f in res.rglob("*.xml")}
macros = {}
for f, text in files.items():
    if f.parent.name.startswith("values"):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))


ANY = "reference|string|integer|boolean|color|float|dimension|fraction"


def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
        if a:
            name = a.group(1)
            if name in seen:
                continue
            if name.startswith("android:") and name[8:] not in framework_attrs:
                # a framework attribute newer than API 29: a local attribute under the R field name
                # the library reads (styleable_android_x), which no layout here sets
                line = line.replace(a.group(0), '<attr name="android_%s" format="%s"/>' % (name[8:], ANY))
            seen.add(a.group(1))
        out.append(line)
    return "\n".join(out)


for f, text in files.items():
    old = text
    if f.parent.name.startswith("values"):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    if f.parent.name.startswith("layout"):
        text = text.replace('"@id/', '"@+id/')
    for _ in range(5):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if text != old:
        f.write_text(text, encoding="utf-8")
