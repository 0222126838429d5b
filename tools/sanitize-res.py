#!/usr/bin/env python3
"""Make AAR res/ folders (written for aapt2 / recent platforms) acceptable to aapt v1 with the
API 29 framework-res.apk. Usage: sanitize-res.py RESDIR... (edited in place)."""
import os, re, sys

# android: attributes newer than API 29 used by AAR values/ -> their format
NEW_ANDROID_ATTRS = {"lStar": "float"}
macros = {}
files = []
for root in sys.argv[1:]:
    for dp, _, fns in os.walk(root):
        files += [os.path.join(dp, f) for f in fns if f.endswith(".xml")]
macro_re = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
for f in files:  # 1. collect <macro> (aapt2 only) to inline them
    for name, value in macro_re.findall(open(f, encoding="utf-8").read()):
        macros[name] = value.strip()
for f in files:
    s = o = open(f, encoding="utf-8").read()
    s = macro_re.sub("", s)
    for _ in range(3):  # macros may point at macros
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)  # 2. <id> shorthand
    s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
    for a in NEW_ANDROID_ATTRS:  # 3. platform attributes aapt cannot find in API 29
        # keep the R.styleable field (X_android_lStar, read by library code) through an app attr
        # named android_lStar that nothing sets
        s = re.sub(r'<attr name="android:%s"\s*/>' % a, '<attr name="android_%s" format="%s"/>' % (a, NEW_ANDROID_ATTRS[a]), s)
        s = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, "", s)
        s = re.sub(r'\s+android:%s="[^"]*"' % a, "", s)
    # 6. <dimen>30%</dimen> (aapt2 accepts a fraction there)
    s = re.sub(r'<dimen name="([^"]+)">\s*([0-9.]+%p?)\s*</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
    # 5. aapt v1 wants @+id where a layout refers to an id defined further down
    if not os.path.basename(os.path.dirname(f)).startswith("values"):
        s = s.replace('"@id/', '"@+id/')
    # 4a. a format on an android: attribute is a redefinition for aapt v1
    s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
    s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
    def dedupe(m):  # 4. the same <attr> twice in one declare-styleable
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            k = re.match(r'\s*<attr name="([^"]+)"\s*/>\s*$', line)
            if k and k.group(1) in seen:
                continue
            if k:
                seen.add(k.group(1))
            out.append(line)
        return "\n".join(out)
    s = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, s, flags=re.S)
    if s != o:
        open(f, "w", encoding="utf-8").write(s)
