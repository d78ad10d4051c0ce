#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin at generate-sources from the project
# root (see pom.xml). Usage: build/prepare-android.sh FRAMEWORK_RES_APK
#
# Reads the AAR lists written at initialize by maven-dependency-plugin (class path order):
#   target/aar-compile.txt  AARs of the main class path
#   target/aar-test.txt     AARs of the test class path (a superset of the above)
# and:
#   1. unzips each AAR into target/aar/<n>/ (numbered: two AARs share the file name
#      runtime-1.1.1.aar), then its classes.jar and libs/*.jar into target/classes
#      (test-only AARs into target/test-classes);
#   2. runs aapt over src/main/res and every main AAR's res (app first, then class path order),
#      writing R.java for the app and for each library package whose classes refer to its R
#      into target/generated-sources/r, and the compiled resources into target/resources.ap_;
#   3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

framework_res=${1:?usage: $0 FRAMEWORK_RES_APK}
[ -f "$framework_res" ] || { echo "missing $framework_res (apt-get install android-framework-res)" >&2; exit 1; }
command -v aapt >/dev/null || { echo "missing aapt (apt-get install aapt)" >&2; exit 1; }

root=$(pwd)
target=$root/target
manifest=$root/src/main/AndroidManifest.xml
[ -f "$manifest" ] || { echo "missing $manifest" >&2; exit 1; }

# One path per line from a class path file (':'-separated, possibly empty).
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t main_aars < <(read_list "$target/aar-compile.txt")
mapfile -t test_aars < <(read_list "$target/aar-test.txt")

rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

n=0
# unpack AAR DEST: unzip the AAR into its own folder ($dir), its jars into DEST.
unpack() {
  n=$((n + 1))
  dir=$target/aar/$n
  unzip -q -o "$1" -d "$dir"
  mkdir -p "$dir/classes"
  local jar
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dir/classes"
  done
  rm -rf "$dir/classes/META-INF"
  # -p keeps the jars' old dates, so a class the sources replace (src/main/java holds some)
  # always looks stale to the compiler, which then compiles it over the AAR's copy.
  cp -R -p "$dir/classes/." "$2/"
}

res_args=()
packages=()
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)

declare -A is_main=()
for aar in "${main_aars[@]}"; do
  is_main[$aar]=1
  unpack "$aar" "$target/classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # The library needs its own R only if its classes use it (counted with wc -l: `grep -q` in a pipe dies by SIGPIPE under pipefail).
  uses=$(grep -r -a -l -F "${pkg//.//}/R\$" "$dir/classes" --include='*.class' | wc -l || true)
  if [ "$uses" -gt 0 ] && [ "$pkg" != "$app_package" ]; then
    packages+=("$pkg")
  fi
done

for aar in "${test_aars[@]}"; do
  [ -n "${is_main[$aar]:-}" ] || unpack "$aar" "$target/test-classes"
done

assets_args=()
[ -d "$root/src/main/assets" ] && assets_args=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$framework_res" \
  -S "$root/src/main/res" "${res_args[@]}" \
  "${assets_args[@]}" \
  -J "$target/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF

echo "prepare-android: ${#main_aars[@]} AARs, $((n - ${#main_aars[@]})) test-only; R for $app_package${extra:+:$extra}"
