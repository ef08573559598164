#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aars, puts their classes in target/classes, runs Debian's aapt over src/main/res and the
# AARs' resources (R into target/generated-sources/r, resource apk into target/resources.ap_) with
# src/main/assets and the served jQuery the post page loads (unpacked into target/webjars),
# copies the sources (src/main/java) into target/src, and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/src $T/generated-sources/r $T/assets
mkdir -p $T/aar $T/classes $T/src $T/generated-sources/r $T/classes/com/android/tools
extra=(); res=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  # Kotlin finds a library's top-level functions (core-ktx's SharedPreferences.edit) through its .kotlin_module
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (Debian) refuses three things in aapt2-built resources: fix them in the copy
    find "$d/res" -name '*.xml' -path '*values*' -exec perl -pi -e \
      's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr ([^>]*)>#my $a=$1; $a=~s/\s*format="[^"]*"// if $a=~/name="android:/; "<attr $a>"#ge' {} +
    find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -s "$d/R.txt" ] && extra+=("$pkg")
  fi
done
cp -r src/main/java/. $T/src/
cp -r src/main/assets $T/assets
cp $T/webjars/META-INF/resources/webjars/jquery/1.10.2/jquery.min.js $T/assets/jquery-1.10.2.min.js
IFS=:; pkgs="${extra[*]}"; unset IFS
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "$pkgs" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.telsaza.gst
P
