#!/usr/bin/env bash
# Called by pom.xml. "main": unpacks the AndroidX AARs that Maven copied to target/aar-main, puts
# their classes into target/classes and links their res/ with the app's through Debian's aapt,
# which writes R for the app and for each library package. "test": puts the classes of the test
# AARs into target/test-classes and tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/../.."
root=$(pwd)

unpack() {
  local aar=$1 dir
  dir=target/aar/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -o -q "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -o -q "$dir/classes.jar" -d "$2"; fi
}

if [ "$1" = main ]; then
  resources=()
  packages=()
  for aar in target/aar-main/*.aar; do
    unpack "$aar" target/classes
    dir=target/aar/$(basename "$aar" .aar)
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.recyclerview.R is part of the app's own sources.
    if [ "$package" != androidx.recyclerview ]; then packages+=("$package"); fi
    if [ -d "$dir/res" ]; then
      # aapt 1 does not read <id name="x"/>.
      find "$dir/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
      resources+=(-S "$dir/res")
    fi
  done
  mkdir -p target/generated-sources/r
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
else
  mkdir -p target/test-classes/com/android/tools
  for aar in target/aar-test/*.aar; do
    if [ ! -f "target/aar-main/$(basename "$aar")" ]; then unpack "$aar" target/test-classes; fi
  done
  cat > target/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=ru.landario.combinationsinthecarokanndefenselite
PROPERTIES
fi
