#!/usr/bin/env bash
# Called by pom.xml in generate-sources. Maven puts no .aar on a classpath, so this unpacks
# the aars that dependency:copy-dependencies left in target/aar/{main,test}: their classes
# go into target/classes (test-only ones into target/test-classes), and their res, with
# src/main/res, go to Debian's aapt, which writes R and the resource apk that Robolectric
# loads (see src/test/resources/com/android/tools/test_config.properties).
#   $1: the build directory   $2: the framework-res.apk that aapt compiles against
set -euo pipefail
cd "$(dirname "$0")"
target=$1
res=(-S src/main/res)
packages=()
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar, classes directory
  local dir=${1%.aar}
  rm -rf "$dir"
  unzip -q -o "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$2"
  fi
}

for aar in "$target"/aar/main/*.aar; do
  unpack "$aar" "$target/classes"
  dir=${aar%.aar}
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)")
  fi
done
for aar in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$2" \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
