#!/bin/bash
# Runs in Maven's generate-sources phase (pom.xml): unpacks the AARs that target/aar holds, makes R with
# Debian's aapt, and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/classes" "$T/aar-classes" "$T/aar-x" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res_args=()
packages=com.ixaanf.hmisoh.uau
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x=$T/aar-x/$name
  if [ ! -d "$x" ]; then
    mkdir -p "$x"
    unzip -qo "$aar" -d "$x"
    if [ -d "$x/res" ]; then
      find "$x/res" -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|\(<attr[^>]*name="android:[^"]*"[^>]*\) format="[^"]*"|\1|g' \
        -e 's|\(<attr[^>]*\) format="[^"]*"\([^>]*name="android:[^"]*"\)|\1\2|g' \
        -e 's|"@id/|"@+id/|g' {} +
    fi
  fi
  if [ -f "$x/classes.jar" ]; then
    unzip -qo "$x/classes.jar" -d "$T/classes"
    unzip -qo "$x/classes.jar" -d "$T/aar-classes"
  fi
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    res_args+=(-S "$x/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"
  fi
done

# aapt refuses the non-ASCII names of JSON assets (json/漫画教学.json): it skips them and jar adds them to the .ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!*.json' \
  --extra-packages "$packages" -F "$T/resources.ap_"
(cd src/main && find assets -name '*.json' -print0 | xargs -0 -r jar -u -M -f "$T/resources.ap_")

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.cyrira.ianign.gox
EOF

exit 0
