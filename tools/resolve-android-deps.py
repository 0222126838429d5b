#!/usr/bin/env python3
"""Flatten the Android (AAR) dependency graph into pom.xml, like a lock file.

Why: the POMs of Google's Android artifacts cannot be resolved transitively by Maven:
  * many declare AAR dependencies without <type>aar</type> (material, compose *-android), so Maven
    asks for a .jar that does not exist;
  * AndroidX pins sibling artifacts with exact ranges ([1.7.1,1.7.1]) that Maven's nearest-wins
    turns into unresolvable conflicts;
  * Kotlin-multiplatform "root" artifacts (androidx.compose.ui:ui) only point at their -android /
    -jvm variant.
So this script walks the POMs itself (Gradle-like: highest requested version wins), and writes every
module of the closure into pom.xml between the BEGIN/END markers:
  * groups androidx.* and com.google.android.* : flat, with the real type (aar/jar) and an
    exclusion of *:* (their POMs are never read by Maven);
  * every other library they need (kotlin-stdlib, coroutines, guava's listenablefuture, ...):
    a plain dependency at the highest requested version, resolved by Maven as usual.
Inputs: android-deps.txt (group:artifact:version[:test] per line).
POMs are fetched by Maven itself (dependency:resolve of a throw-away pom listing type-pom deps).
Run it again whenever android-deps.txt changes; commit the resulting pom.xml.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.path.join(BASE, "pom.xml")
WORK = os.path.join(BASE, "target", "pom-fetch")
MVN = ["mvn", "-B", "-q"] + [a for a in sys.argv[1:] if a.startswith("-D")]
FLAT = ("",)  # every library is flattened: many non-Google AARs declare AAR deps without their type
SKIP_SCOPES = {"test", "provided", "system", "import"}


def vkey(v):
    out = []
    for part in re.split(r"[.\-]", v):
        if part.isdigit():
            out.append((2, int(part), ""))
        else:
            m = re.match(r"(alpha|beta|rc|dev)(\d*)$", part.lower())
            if m:
                rank = {"dev": 0, "alpha": 1, "beta": 2, "rc": 3}[m.group(1)]
                out.append((0, rank, int(m.group(2) or 0)))
            else:
                out.append((1, 0, part))
    return out + [(1, 9, "")]  # release > pre-release with the same numbers


def clean_version(v):
    v = v.strip()
    if v.startswith("[") or v.startswith("("):
        v = v[1:].split(",")[0].rstrip("])")
    return v


def local_repo():
    for a in MVN:
        if a.startswith("-Dmaven.repo.local="):
            return os.path.abspath(a.split("=", 1)[1])
    out = subprocess.run(MVN + ["help:evaluate", "-Dexpression=settings.localRepository", "-DforceStdout"],
                         cwd=BASE, capture_output=True, text=True, check=True).stdout
    return re.sub(r"\x1b\[[0-9;]*m", "", out).strip().splitlines()[-1]


REPO = local_repo()


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


SKIP = set()  # (g, a) with no served version near the one asked for: left out of the list
ALT = {}  # (g, a, v) missing on the repository -> nearest higher version of the same major.minor


def fetch(coords):
    try:
        run_fetch(coords, "dependency:resolve")
    except subprocess.CalledProcessError:
        pass
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    for g, a, v in coords:  # find the ones the repository does not have
        try:
            run_fetch([(g, a, v)], "dependency:resolve")
            if not os.path.exists(pom_path(g, a, v)):
                raise subprocess.CalledProcessError(1, "fetch")
        except subprocess.CalledProcessError:
            nums = (re.findall(r"\d+", v) + ["0", "0"])[:2]
            rng = f"[{v},{nums[0]}.{int(nums[1]) + 1}.0-alpha01)"
            out = os.path.join(WORK, "list.txt")
            try:
                run_fetch([(g, a, rng)], "dependency:list", f"-DoutputFile={out}")
            except subprocess.CalledProcessError:
                print(f"warning: {g}:{a}:{v}: no version of {rng} is served; left out", file=sys.stderr)
                SKIP.add((g, a))
                continue
            m = re.search(re.escape(f"{g}:{a}:pom:") + r"([^:\s]+)", open(out).read())
            ALT[(g, a, v)] = m.group(1)
            print(f"{g}:{a}:{v} is not in the repository, using {m.group(1)}", file=sys.stderr)


def run_fetch(coords, *goal):
    os.makedirs(WORK, exist_ok=True)
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
        f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in coords)
    with open(os.path.join(WORK, "pom.xml"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>pom-fetch</artifactId><version>0</version><packaging>pom</packaging>
<dependencies>{deps}</dependencies></project>""")
    subprocess.run(MVN + ["-f", os.path.join(WORK, "pom.xml")] + list(goal), check=True,
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


def strip_ns(root):
    for el in root.iter():
        if "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


CACHE = {}
FETCHED = set()


def read_pom(g, a, v):
    key = (g, a, v)
    if key in CACHE:
        return CACHE[key]
    root = strip_ns(ET.parse(pom_path(g, a, v)).getroot())
    props = {"project.version": v, "version": v, "pom.version": v}
    for p in root.findall("properties/*"):
        props[p.tag] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    packaging = (root.findtext("packaging") or "jar").strip()
    deps = []
    for d in root.findall("dependencies/dependency"):
        scope = (d.findtext("scope") or "compile").strip()
        if scope in SKIP_SCOPES or (d.findtext("optional") or "").strip() == "true":
            continue
        dv = sub(d.findtext("version"))
        if not dv or "${" in dv:
            print(f"warning: {g}:{a}:{v} -> {d.findtext('groupId')}:{d.findtext('artifactId')} has no usable version", file=sys.stderr)
            continue
        deps.append((sub(d.findtext("groupId")).strip(), sub(d.findtext("artifactId")).strip(), clean_version(dv)))
    # dependencyManagement of an AndroidX POM = Gradle's version constraints (siblings aligned)
    constraints = []
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dv = sub(d.findtext("version"))
        if (d.findtext("scope") or "").strip() != "import" and dv and "${" not in dv:
            constraints.append((sub(d.findtext("groupId")).strip(), sub(d.findtext("artifactId")).strip(), clean_version(dv)))
    # a Kotlin-multiplatform root only redirects to its -android / -jvm variant
    kmp_root = any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _ in deps)
    CACHE[key] = (packaging, deps, kmp_root, constraints)
    return CACHE[key]


def closure(roots):
    """roots: list of (g, a, v). Returns {(g, a): v}, highest requested version wins (monotone
    fixpoint; a request made by a version that later lost stays counted, which can only raise a
    version). POMs missing locally are fetched by Maven, then the walk restarts."""
    def bump(sel, g, a, v):
        cur = sel.get((g, a))
        if cur is None or vkey(v) > vkey(cur):
            sel[(g, a)] = v
            return True
        return False
    while True:
        selected, missing, changed = {}, set(), True
        for g, a, v in roots:
            bump(selected, g, a, v)
        while changed:
            changed = False
            for (g, a), v in list(selected.items()):
                if not g.startswith(FLAT) or (g, a) in SKIP:
                    continue  # Maven resolves non-Android libraries itself
                if (g, a, v) in ALT:
                    changed |= bump(selected, g, a, ALT[(g, a, v)])
                    continue
                if not os.path.exists(pom_path(g, a, v)):
                    missing.add((g, a, v))
                    continue
                _, deps, _, constraints = read_pom(g, a, v)
                for dg, da, dv in deps:
                    changed |= bump(selected, dg, da, dv)
                for cg, ca, cv in constraints:
                    if (cg, ca) in selected:
                        changed |= bump(selected, cg, ca, cv)
        if not missing:
            return selected
        missing = {m for m in missing if m[:2] not in SKIP}
        if not missing:
            return selected
        if missing & FETCHED - set(ALT):
            sys.exit(f"POMs still missing after a fetch: {sorted(missing & FETCHED)}")
        FETCHED.update(missing)
        print(f"fetching {len(missing)} POMs", file=sys.stderr)
        fetch(sorted(missing))


def main():
    main_roots, test_roots = [], []
    for line in open(os.path.join(BASE, "android-deps.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        parts = line.split(":")
        (test_roots if len(parts) > 3 and parts[3] == "test" else main_roots).append(tuple(parts[:3]))
    main_sel = closure(main_roots)
    all_sel = closure(main_roots + test_roots)
    lines = []
    for (g, a), v in sorted(all_sel.items()):
        if g == "org.jetbrains.kotlin" or (g, a) in SKIP:
            continue  # kotlin-stdlib is declared by hand at the compiler's version
        scope = "" if (g, a) in main_sel else "<scope>test</scope>"
        v = max(v, main_sel.get((g, a), v), key=vkey)
        if g.startswith(FLAT):
            packaging, _, kmp_root, _ = read_pom(g, a, v)
            if kmp_root:
                continue
            typ = {"aar": "<type>aar</type>", "pom": "<type>pom</type>"}.get(packaging, "")
            lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{scope}"
                         f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
        else:
            lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{scope}</dependency>")
    text = open(POM).read()
    begin, end = "<!-- BEGIN generated android deps -->", "<!-- END generated android deps -->"
    i, j = text.index(begin) + len(begin), text.index(end)
    # a library that pom.xml declares by hand outside the markers (kotlin-stdlib...) stays as it is
    outside = text[:i] + text[j:]
    lines = [l for l in lines if not re.search(
        re.escape(re.search(r"<groupId>[^<]+</groupId><artifactId>[^<]+</artifactId>", l).group(0)).replace("><", r">\s*<"), outside)]
    text = text[:i] + "\n" + "\n".join(lines) + "\n    " + text[j:]
    open(POM, "w").write(text)
    print(f"{len(lines)} dependencies written to pom.xml ({sum('<type>aar' in l for l in lines)} aar)")


main()
