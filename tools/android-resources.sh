#!/usr/bin/env bash
# Maven's generate-sources step: installs Capacitor from npm, unpacks the AARs that
# copy-dependencies put in target/aar (their classes into target/classes), and packs all
# resources and assets with Debian's aapt into target/app.ap_, writing the R classes that the
# libraries read into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd) t=$(pwd)/target cap=node_modules/@capacitor/android/capacitor/src/main
npm install --no-audit --no-fund --silent
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/assets" "$t/lstar/res/values"
res=(-S src/main/res -S $cap/res) pkgs=()
for aar in "$t"/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    mkdir "$d" && (cd "$d" && jar xf "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$t/classes" && jar xf "$j")
    done
    # aapt 1 reads only the long form of an id declaration.
    [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' "$d/res/values/values.xml"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.viewpager.R is kept in src/main/java as it is.
  [ -s "$d/R.txt" ] && [ "$pkg" != androidx.viewpager ] && pkgs+=("$pkg")
done
# android:lStar (API 31) is missing from Debian's framework-res.apk (API 29).
echo '<manifest package="android"/>' > "$t/lstar/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$t/lstar/res/values/attrs.xml"
aapt package -f -x -M "$t/lstar/AndroidManifest.xml" -S "$t/lstar/res" -F "$t/lstar.apk"
cp -r $cap/assets/. src/main/assets/. "$t/assets/"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -I "$t/lstar.apk" "${res[@]}" -A "$t/assets" \
  -F "$t/app.ap_" -m -J "$t/generated-sources/r" --custom-package com.getcapacitor.android \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" 2> >(grep -v "ResourceType W" >&2)
