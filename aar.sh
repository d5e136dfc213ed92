#!/usr/bin/env bash
# Called by the build with every AAR: unpacks their classes into target/classes, then makes with
# aapt the R classes (app, com.app.radio and each AAR's package) and the resource APK.
set -e
cd target
mkdir -p aar classes r
res=(-S ../src/main/res) packages=com.app.radio
for aar in "$@"; do
  dir=aar/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -q "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
  [ -d "$dir/res" ] || continue
  # aapt v1 knows only the <item type="id"> form of an id
  grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/'
  res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J r -F res.apk --extra-packages "$packages"
