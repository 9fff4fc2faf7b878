#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources). Inputs prepared by
# maven-dependency-plugin:copy-dependencies: target/aar/main/*.aar (compile+runtime scope)
# and target/aar/all/*.aar (every scope, incl. test).
#  1. puts classes.jar (+ libs/*.jar) of every AAR into target/classes (test-only AARs into
#     target/test-classes), so both kotlinc/javac and surefire see them;
#  2. runs aapt (v1) over the app's res/ plus every AAR's res/ to write R.java for the app
#     package and for every library package that has resources (--extra-packages), and
#     packs resources.arsc + compiled XML + manifest + assets into target/app.ap_ for Robolectric;
#  3. copies src/main/java into target/src-main less the files named in tools/excluded-sources.txt
#     (the one exclusion list of first-commit files that do not compile yet, Java and Kotlin).
set -euo pipefail

T=${1:?target dir}; MANIFEST=${2:?AndroidManifest.xml}; APP_RES=${3:?res dir}; ASSETS=${4:?assets dir}
TOOLS=$(dirname "$0")
rm -rf "$T/src-main"
cp -r "$TOOLS/../src/main/java" "$T/src-main"
{ grep -v '^#' "$TOOLS/excluded-sources.txt" || true; } | while read -r f; do if [ -n "$f" ]; then rm -f "$T/src-main/$f"; fi; done
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$T/aar/x
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack_classes() { # aar-dir dest
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions"
}

res_args=(); pkgs=()
for aar in "$T"/aar/main/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$T/classes"
  if [ -d "$d/res" ]; then
    # aapt v1 vs. AAPT2-era sources: <id name=x/> -> <item type="id" name=x/>; drop styleable
    # references to framework attrs newer than the framework-res.apk (API 29) that aapt links against.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
for aar in "$T"/aar/all/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] && continue
  d=$X/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$T/test-classes"
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APP_RES" "${res_args[@]}" \
  -I "$FRAMEWORK" -A "$ASSETS" \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/app.ap_"
echo "android-res: ${#pkgs[@]} library R packages, $(ls "$T"/aar/main/*.aar | wc -l) main AARs"
