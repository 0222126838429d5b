#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to
# target/aars/{main,test}/<groupId>.<artifactId>.aar and maven-antrun-plugin copied the sources.
#  1. classes.jar (+ libs/*.jar) of each main AAR -> target/classes, of each test-only AAR ->
#     target/test-classes (both folders are on Maven's class paths already);
#     META-INF/*.kotlin_module files get the artifact name as prefix so that none overwrites another.
#  2. aapt (v1) links the app's res with every AAR's res/ -> target/resources.ap_, and writes R.java
#     for the app package, every library package and every app module package with an R.java shell
#     into the source copy (replacing the empty shells).
#  3. tools/kapt-sources.py holds the checked-in Dagger/Hilt output out of kapt's input.
set -euo pipefail
target=$1 src=$2 pkg=$3
base=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

extract() { # aar-dir dest
  local d=$1 dest=$2 name jar tmp
  name=$(basename "$d")
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    tmp=$(mktemp -d)
    unzip -qo "$jar" -d "$tmp"
    rm -rf "$tmp/META-INF/MANIFEST.MF" "$tmp/META-INF/versions"
    if [ -d "$tmp/META-INF" ]; then
      for m in "$tmp"/META-INF/*.kotlin_module; do
        [ -e "$m" ] && mv "$m" "$tmp/META-INF/${name}__$(basename "$m")"
      done
    fi
    cp -r "$tmp/." "$dest/"
    rm -rf "$tmp"
  done
}

# unzip each .aar into a folder of the same name (only what the build needs)
for f in "$target"/aars/main/*.aar "$target"/aars/test/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
  fi
done

stamp=$target/aars/.extracted
if [ ! -f "$stamp" ] || [ "$base/pom.xml" -nt "$stamp" ] || [ ! -d "$target/classes/androidx" ]; then
  mkdir -p "$target/classes" "$target/test-classes"
  for d in "$target"/aars/main/*/; do extract "${d%/}" "$target/classes"; done
  for d in "$target"/aars/test/*/; do
    [ -d "$target/aars/main/$(basename "$d")" ] || extract "${d%/}" "$target/test-classes"
  done
  touch "$stamp"
fi

# the app's classes from an earlier build would reach kapt's class path (it reads target/classes
# for the AARs' classes): only the libraries' classes stay
rm -rf "$target/classes/com/dalrivan" "$target/classes/com/synevik" "$target/classes/com/galrovan" \
  "$target/classes/cl" "$target/classes/unnamed" "$target/classes/feature"

# --- resources -------------------------------------------------------------------------------
# aapt v1 + the API 29 framework-res.apk cannot link resources that need newer platform
# attributes or qualifiers, so each AAR's res/ is copied and cleaned first.
resroot=$target/aars/res
rm -rf "$resroot"; mkdir -p "$resroot"
resdirs=() packages=()
for d in "$target"/aars/main/*/; do
  d=${d%/}; name=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # only libraries with resources get an R class (their code references it)
    if [ -n "$p" ] && [ -s "$d/R.txt" ]; then packages+=("$p"); fi
  fi
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$resroot/$name"
  # qualifiers above v29 (values-v31, drawable-v33...) reference attributes API 29 lacks
  find "$resroot/$name" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  resdirs+=(-S "$resroot/$name")
done
python3 "$base/tools/sanitize-res.py" "$resroot"

# the app's own module packages: each has an R.java shell in the sources, which aapt replaces
while IFS= read -r r; do
  p=$(sed -n 's/^package \([A-Za-z0-9_.]*\);.*/\1/p' "$r" | head -1)
  [ -n "$p" ] && packages+=("$p")
done < <(find "$src" -name R.java)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$pkg" | sort -u | paste -sd: -)
mkdir -p "$src"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" \
  -A "$base/src/main/assets" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$src" \
  -F "$target/resources.ap_"
echo "aapt: $(ls "$target/resources.ap_") with R for $pkg and $(echo "$extra" | tr ':' '\n' | wc -l) library packages"

# kapt sees the compile set without the checked-in Dagger/Hilt output (kapt-dedupe.py puts it back)
python3 "$base/tools/kapt-sources.py" "$src" "$target/kapt-held"
