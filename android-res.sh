#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin unpacked
# every AAR into target/aars/<artifactId>/.
#  a) AAR classes (classes.jar + libs/*.jar) -> target/classes, so javac, kotlinc and
#     surefire all see them (the output dir is on every class path).
#  b) R.java + binary resources apk with Debian's aapt.
#  c) test_config.properties for Robolectric.
set -euo pipefail
T="$1"                      # target/ dir
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/src-main"   # maven-resources-plugin copies the included sources in afresh right after this
mkdir -p "$T/classes" "$T/generated-sources/aapt" "$T/android" "$T/test-classes/com/android/tools"

# target/aars/<g>.<a>-<v>.aar  ->  target/aars/<g>.<a>-<v>/ (once per file)
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  d="${aar%.aar}"
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
    done
    rm -f "$T/classes/module-info.class"
  fi
done

# Library resources are merged under the app's, and each AAR's package gets its own R
# class (same ids) via --extra-packages, as an Android build would do.
# Debian's aapt is aapt1: it rejects aapt2's <id name=".."/> shorthand, so library res is
# copied to target/android/libres/ with that rewritten to <item type="id" name=".."/>;
# its framework-res (API 29) lacks android:lStar (API 31), so that styleable entry is dropped.
libres=(); pkgs=()
rm -rf "$T/android/libres"
for d in "$T"/aars/*/; do
  if [ -d "$d/res" ]; then
    r="$T/android/libres/$(basename "$d")"
    mkdir -p "$r" && cp -r "$d/res/." "$r/"
    # framework-res is API 29: drop the API 30+ qualified folders (e.g. glance's values-v31), whose attrs it lacks;
    # layout-v31/-v33 keep (plain attrs; Glance's R names layouts that exist only there)
    find "$r" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?' ! -name 'layout-*' -exec rm -rf {} +
    find "$r" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*></id>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"[[:space:]]*\/>/d' {} +
    libres+=(-S "$r")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" -I "$FW" \
  --custom-package com.melvovio.senpai --extra-packages "app${extra:+:$extra}" \
  -J "$T/generated-sources/aapt" -F "$T/android/resources.ap_"

# Robolectric looks for /com/android/tools/test_config.properties on the test class path.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/android/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.melvovio.senpai
P
