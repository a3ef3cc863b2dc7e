#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources:
# the unpacked AARs' classes go onto the class path, their res/ and the app's res/ are packaged by
# Debian's aapt, and Robolectric is told where the packaged resources and the manifest are.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar-res"

# Each AAR that Maven copied is unpacked into a folder of its own.
unpack() {
  local files=$1 aars=$2
  for aar in "$files"/*.aar; do
    [ -f "$aar" ] || continue
    dir="$aars/$(basename "$aar" .aar)"
    [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
  done
}
unpack "$target/aar-files" "$target/aars"
unpack "$target/test-aar-files" "$target/test-aars"

# Classes of each AAR (and the jars it carries) go where javac and the tests find them.
extract() {
  local aars=$1 out=$2
  [ -d "$aars" ] || return 0
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    stamp="$out/.extracted-$(echo "$jar" | md5sum | cut -c1-12)"
    [ "$stamp" -nt "$jar" ] && continue
    (cd "$out" && jar xf "$jar")
    touch "$stamp"
  done
}
mkdir -p "$target/aar-classes"
extract "$target/aars" "$target/aar-classes"
extract "$target/test-aars" "$target/test-classes"
rm -rf "$target/aar-classes/META-INF/MANIFEST.MF"
cp -r "$target/aar-classes/." "$target/classes/"

# The libraries' res, with the three things that aapt 1 refuses mended in the copy.
resargs=()
packages=()
for dir in "$target"/aars/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  copy="$target/aar-res/$name"
  if [ ! -d "$copy" ] || [ "$dir/res" -nt "$copy" ]; then
    rm -rf "$copy"
    cp -r "$dir/res" "$copy"
    find "$copy" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr (format="[^"]*" )?name="(android:[^"]*)"( format="[^"]*")?/<attr name="\2"/g' \
      -e 's/<id name="([^"]*)"( *)\/>/<item type="id" name="\1"\2\/>/g' {} +
    find "$copy" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  resargs+=(-S "$copy")
done

python3 "$base/build/pin-ids.py" "$base"
# The time selector module that the app bundles reads its resources through an R of its own package.
packages+=(com.ws.mail)
extra=$(IFS=:; echo "${packages[*]}")
manifest="$base/src/main/AndroidManifest.xml"
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$manifest" -S "$base/src/main/res" "${resargs[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
python3 "$base/build/swap-types.py" "$target/resources.ap_" "$target/generated-sources/r"
# The committed R.java is the app's R; aapt's copy of it is not compiled.
rm -f "$target/generated-sources/r/com/draletia/yiquantong/R.java"

mkdir -p "$target/assets"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_merged_assets=$target/assets
android_custom_package=com.draletia.yiquantong
EOF
