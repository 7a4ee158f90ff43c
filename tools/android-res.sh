#!/usr/bin/env bash
# Android resources/classes without the SDK: unpack the AARs that copy-dependencies put in target/aar,
# put their classes on the class path (target/classes), merge app + AAR res with Debian's aapt v1,
# and compile the generated library R classes. Usage: android-res.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; T=$2
A=$T/aar; C=$T/classes; G=$T/generated-sources/r; R=$T/aar-res
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
rm -rf "$G" "$R"; mkdir -p "$C" "$G" "$R"
res=(); pkgs=()
for f in "$A"/*.aar; do
  d=${f%.aar}; n=$(basename "$d")
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$C" -x META-INF/MANIFEST.MF 2>/dev/null || true
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    cp -r "$d/res" "$R/$n"; res+=(-S "$R/$n")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# --- aapt v1 (Android 10) cannot read some newer AAR resource syntax: patch the copies ---
# <id name=".."/> (aapt2 shorthand) -> <item type="id">; no format= on android: attrs inside declare-styleable
find "$R" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
  -e '/<attr name="android:lStar"\/>/d' {} +
# framework-res.apk is API 29: drop the library res folders for API 30+ (-v30 ... -v35)
find "$R" -mindepth 2 -maxdepth 2 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
# aapt2 allows forward @id/x references in layouts, aapt v1 needs @+id/x
find "$R" -mindepth 3 -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
# <macro> (material 1.12): inline every @macro/x reference, then drop the definitions
for v in "$R"/*/values/values.xml; do
  grep -q '<macro ' "$v" || continue
  sed -n -E 's#^[[:space:]]*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' "$v" > "$T/macros.sed"
  find "$R" -name '*.xml' -exec grep -l '@macro/' {} + | xargs -r sed -i -f "$T/macros.sed"
  sed -i '/<macro name=/d' "$v"
done

# the ids of the committed R.java files, pinned (public.xml written from them)
python3 "$BASE/tools/pin-ids.py" "$BASE" "$T/pins"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$T/pins" -S "$BASE/src/main/res" "${res[@]}" -J "$G" -F "$T/resources.ap_"

# R classes. aapt's R for the app package (all ids) becomes the base class set aapt_r.R; every library
# package gets a stub R whose nested classes extend it (static fields resolve through the superclass).
# The committed R.java files (the app, androidx.recyclerview, androidx.navigation.common) stay: their ids are pinned above.
mkdir -p "$G/aapt_r"
# (+ ColorStateListItem_android_lStar, whose attr was dropped above, aliased to the app-namespace lStar)
sed -e "s/^package $APP_PKG;/package aapt_r;/" -e 's/public static final class/public static class/' \
  -e 's/^\( *public static final int ColorStateListItem_\)lStar\( *= *[0-9]*;\)/&\n\1android_lStar\2/' \
  "$G/${APP_PKG//.//}/R.java" > "$G/aapt_r/R.java"
rm "$G/${APP_PKG//.//}/R.java"
nested=$(grep -o 'public static class [a-z_]*' "$G/aapt_r/R.java" | cut -d' ' -f4)
for p in "${pkgs[@]}"; do
  # packages whose R.java is committed in src/main/java keep it
  [ -f "$BASE/src/main/java/${p//.//}/R.java" ] && continue
  f=$G/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p; public final class R {"
    for n in $nested; do echo "  public static final class $n extends aapt_r.R.$n {}"; done
    echo "}"; } > "$f"
done
javac --release 17 -nowarn -d "$C" $(find "$G" -name R.java)
