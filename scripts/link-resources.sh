#!/usr/bin/env bash
# Unpacks every AAR copied to target/aar and puts its classes beside the app's (Maven puts no AAR on a
# class path; the two that Robolectric brings go to the test classes), then
# links the app's resources, the stand-ins' and those of every AAR with Debian's aapt: writes
# target/resources.apk, the R classes of the library packages, and the test_config.properties
# through which Robolectric finds the manifest and the resources.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
gen=$target/generated-sources/r
args=(-S src/main/res -S stubs/res)
packages=()
mkdir -p "$target/classes" "$target/test-classes/com/android/tools"
for file in "$target"/aar/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar" && mkdir "$aar" && (cd "$aar" && jar xf "$OLDPWD/$file")
  classes=$target/classes
  case $(basename "$aar") in monitor|espresso-idling-resource) classes=$target/test-classes ;; esac
  (cd "$classes" && jar xf "$OLDPWD/$aar/classes.jar")
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
packages+=(com.saadahmedsoft.popupdialog)
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.apk" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R is the committed one, with the ids the code was written against.
rm "$gen/com/zalvafen/loginapplication/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.apk
android_custom_package=com.zalvafen.loginapplication
PROPS
