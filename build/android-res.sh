#!/usr/bin/env bash
# Android part of `mvn test`, run by the pom in generate-sources.
#   - unpacks every runtime AAR under target/aars/ and its classes.jar and libs/*.jar into
#     target/classes (Maven puts no AAR on a class path);
#   - rewrites aapt2's <id name="x"/> to <item type="id" name="x"/> in the AARs' values*/*.xml,
#     which aapt v1 rejects;
#   - runs aapt once: R classes (final ids) for the app and each AAR package into
#     target/generated-sources/r, and the resource apk target/resources.ap_ for Robolectric;
#   - unpacks the test-only AARs (androidx.test monitor, ...) into target/test-classes;
#   - writes Robolectric's com/android/tools/test_config.properties.
# Usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE
# It reads BUILD_DIR/aars-runtime.txt and BUILD_DIR/aars-test.txt (dependency:build-classpath).
set -euo pipefail

basedir=$1
target=$2
app_package=$3
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$basedir/src/main/AndroidManifest.xml

for f in "$manifest" "$framework"; do
  [[ -f $f ]] || { echo "android-res.sh: missing $f" >&2; exit 1; }
done
command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt)" >&2; exit 1; }

# The AAR paths that build-classpath wrote, one per line.
aar_list() { [[ -s $1 ]] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t runtime_aars < <(aar_list "$target/aars-runtime.txt")
mapfile -t test_only_aars < <(comm -13 <(aar_list "$target/aars-runtime.txt" | sort) \
                                       <(aar_list "$target/aars-test.txt" | sort))

rm -rf "$target/aars" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# unpack AAR_FILE CLASSES_DIR: extracts the AAR, puts its jars into CLASSES_DIR, prints its dir.
unpack() {
  local dir=$target/aars/$(basename "$1" .aar) jar
  [[ ! -e $dir ]] || { echo "android-res.sh: two AARs named $(basename "$1")" >&2; exit 1; }
  unzip -qo "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$2"
  done
  echo "$dir"
}

res_args=(-S "$basedir/src/main/res")   # the app's res first: it wins
packages=()
for aar in "${runtime_aars[@]}"; do
  dir=$(unpack "$aar" "$target/classes")
  [[ -d $dir/res && -n $(ls -A "$dir/res") ]] || continue
  find "$dir/res" -path '*/values*/*.xml' -exec \
    sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  res_args+=(-S "$dir/res")
  packages+=("$(grep -o '[[:space:]]package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra_packages=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$app_package" | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${res_args[@]}" \
  -J "$target/generated-sources/r" ${extra_packages:+--extra-packages "$extra_packages"} \
  -F "$target/resources.ap_"

for aar in "${test_only_aars[@]}"; do
  unpack "$aar" "$target/test-classes" >/dev/null
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
echo "android-res.sh: ${#runtime_aars[@]} AARs (${#packages[@]} with res), ${#test_only_aars[@]} test-only AARs, aapt done"
