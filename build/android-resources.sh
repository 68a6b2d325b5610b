#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aars/.
# Does the Android Gradle plugin's job with Debian's aapt (API 29 framework):
#  1. unzips each AAR; its classes.jar (+ libs/*.jar) goes into target/classes
#  2. rewrites the aapt2-only idioms in AAR resources that aapt1 rejects
#  3. builds target/framework-stub.apk: the API 30-35 framework resources missing from the
#     API 29 framework-res.apk (android:lStar, @android:color/system_*), with their real ids
#     taken from android-all's android.R
#  4. aapt: target/resources.ap_ + the app's R.java; each library package with resources
#     gets an R that subclasses it; all R classes are compiled straight into target/classes
#  5. writes com/android/tools/test_config.properties (read by Robolectric)
set -euo pipefail
APP_PACKAGE="$1"; ANDROID_ALL="$2"
BASE="$(cd "$(dirname "$0")/.." && pwd)"; T="$BASE/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/r-src" "$T/stub" "$T/resources.ap_"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/r-src" "$T/stub/res/values" "$T/stub/R"

res_args=(-S "$BASE/src/main/res"); packages=()
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # <macro name="x">v</macro> (material >= 1.8): inline every @macro/x, drop the definitions
  grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$d/res" > "$d/macros.txt" || true
  for f in $( [ -s "$d/macros.txt" ] && grep -rlE '@macro/|<macro ' "$d/res"); do
    awk 'function ex(s, d,  o, n, pre) { o = ""
           while (d < 5 && match(s, /@macro\/[A-Za-z0-9_]+/)) {
             n = substr(s, RSTART + 7, RLENGTH - 7); pre = substr(s, 1, RSTART - 1); s = substr(s, RSTART + RLENGTH)
             o = o pre ((n in m) ? ex(m[n], d + 1) : "@macro/" n) }
           return o s }
         NR == FNR { n = $0; sub(/^<macro name="/, "", n); v = n; sub(/".*/, "", n)
                     sub(/^[^>]*>/, "", v); sub(/<\/macro>$/, "", v); m[n] = v; next }
         /<macro name=/ { next }
         { print ex($0, 0) }' "$d/macros.txt" "$f" > "$f.tmp" && mv "$f.tmp" "$f"
  done
  res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# stubs/ holds a replacement for Lassi, whose R.id.snackbar_text the code reads
packages+=(com.lassi)

# framework stub: every attr/color/dimen/... of android-all's android.R unknown to framework-res
aapt dump resources "$FRAMEWORK" | sed -nE 's#.*spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):.*#\1 \2#p' \
  | tr . _ > "$T/stub/have.txt"
(cd "$T/stub/R" && unzip -qo "$ANDROID_ALL" 'android/R$*.class')
types="attr color dimen string integer bool id drawable"
javap -constants -cp "$T/stub/R" $(for t in $types; do echo "android.R\$$t"; done) | awk -v out="$T/stub/res/values" '
  NR == FNR { have[$1 " " $2] = 1; next }
  /class android\.R\$/ { split($0, p, "$"); t = p[2]; sub(/ .*/, "", t); next }
  match($0, /int [A-Za-z0-9_]+ = -?[0-9]+;/) {
    split(substr($0, RSTART + 4, RLENGTH - 5), kv, " = "); n = kv[1]
    if ((t " " n) in have) next
    if (t == "attr")          v = "<attr name=\"" n "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
    else if (t == "color")    v = "<color name=\"" n "\">#00000000</color>"
    else if (t == "dimen")    v = "<dimen name=\"" n "\">0dp</dimen>"
    else if (t == "string")   v = "<string name=\"" n "\"></string>"
    else if (t == "integer")  v = "<integer name=\"" n "\">0</integer>"
    else if (t == "bool")     v = "<bool name=\"" n "\">false</bool>"
    else if (t == "drawable") v = "<item type=\"drawable\" name=\"" n "\">#00000000</item>"
    else                      v = "<item type=\"" t "\" name=\"" n "\"/>"
    defs = defs "  " v "\n"
    pubs = pubs sprintf("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, kv[2])
  }
  END { printf "<resources>\n%s</resources>\n", defs > (out "/stub.xml")
        printf "<resources>\n%s</resources>\n", pubs > (out "/public.xml") }' "$T/stub/have.txt" -
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$T/stub/AndroidManifest.xml"
aapt package -f -x -M "$T/stub/AndroidManifest.xml" -S "$T/stub/res" -F "$T/framework-stub.apk"

assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -I "$T/framework-stub.apk" \
  -J "$T/r-src" -F "$T/resources.ap_" \
  2>&1 | grep -v -e 'ResourceType W' -e 'Package not found for resource #0101' || true
[ -f "$T/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# R for each library package: empty subclasses of the app's R classes (the JVM resolves
# R$attr.x through the superclass), far cheaper than aapt --extra-packages' full copies
app_r="$T/r-src/${APP_PACKAGE//.//}/R.java"
sed -i 's/public static final class /public static class /' "$app_r"
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$APP_PACKAGE"); do
  mkdir -p "$T/r-src/${pkg//.//}"
  { echo "package $pkg; public final class R {"
    sed -n "s/.*public static class \([a-z]*\) {.*/  public static final class \1 extends $APP_PACKAGE.R.\1 {}/p" "$app_r"
    echo "}"; } > "$T/r-src/${pkg//.//}/R.java"
done
find "$T/r-src" -name '*.java' > "$T/r-src.list"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-src.list"

{ echo "android_merged_manifest=$BASE/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$T/resources.ap_"
  echo "android_custom_package=$APP_PACKAGE"
} > "$T/test-classes/com/android/tools/test_config.properties"
echo "android-resources: ${#packages[@]} library packages with resources, $(wc -l < "$T/r-src.list") R classes"
