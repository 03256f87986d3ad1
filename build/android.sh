#!/usr/bin/env bash
# Build step that Maven runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin
# has copied each AAR under target/aar: unpacks them, puts each AAR's classes on the class path
# (main ones in target/classes, test ones in target/test-classes), links the app's and the AARs'
# resources with aapt into R for every package and a resource package, and writes the
# test_config.properties that tells Robolectric where they are. The font hammersmith_one is a copy
# of the machine's DejaVu Sans.
set -euo pipefail
base=$1 framework=$2 target=$1/target
mkdir -p "$target/res/font"
cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf "$target/res/font/hammersmith_one.ttf"
res=(-S "$base/src/main/res" -S "$target/res")
packages=com.tappx.sdk.android
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
  out=$target/classes
  case $aar in "$target"/aar/test/*) out=$target/test-classes ;; esac
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/app.ap_" --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=codexial.movies.torrent
PROPS
