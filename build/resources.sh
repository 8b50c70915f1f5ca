#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $1/aar (their classes into the build, their res for aapt2),
# links the app's res with theirs against Debian's framework-res.apk into R classes and one
# resources file, and tells Robolectric where that file is.
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aar-unpacked" "$out/res-compiled" "$out/classes" "$out/test-libs" "$out/test-classes/com/android/tools"
packages=()
libs=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar-unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # Test libraries (Robolectric's androidx.test AARs) go on the test class path only.
    case $name in monitor-*|espresso-idling-resource-*) dest=$out/test-libs ;; *) dest=$out/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$dest" || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$out/res-compiled/$name.zip"
    fi
    touch "$dir/.done"
  fi
  if [ -f "$out/res-compiled/$name.zip" ]; then
    libs+=(-R "$out/res-compiled/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$out/res-compiled/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$out/res-compiled/app.zip"
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
aapt2 link -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" "${libs[@]}" -R "$out/res-compiled/app.zip" \
  --auto-add-overlay --java "$out/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$out/app.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.selnefen.stayhopper
PROPS
