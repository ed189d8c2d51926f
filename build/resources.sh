#!/usr/bin/env bash
# Resources for the Maven build, as Android's Gradle plugin would make them: unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes in target/classes, patches the
# forms of their resources that Debian's aapt (v1) refuses, runs aapt to write R for the app and
# for every library package (compiled here into target/classes) and target/resources.ap_, and
# writes the classpath file through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/assets" "$T/tmp"

packages=()
res_dirs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt2-only forms: <id name/> in values, android: attrs with a format in a styleable,
      # forward @id references in layouts, and API 31's android:lStar.
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e '/<attr name="android:lStar"\/>/d'
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
  fi
  if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    res_dirs+=(-S "$dir/res")
  fi
done

gen="$T/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  --extra-packages "$extra" -A "$T/assets" -I "$FRAMEWORK" -F "$T/resources.ap_"

# core reads ColorStateListItem_android_lStar, whose attribute API 29's framework lacks.
find "$gen" -name R.java -print0 | xargs -0 grep -l 'int ColorStateListItem_lStar = ' | while read -r r; do
  sed -i -E 's#(public static (final )?int ColorStateListItem_lStar = ([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar = \3;#' "$r"
done
find "$gen" -name R.java > "$T/tmp/r-sources"
javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/tmp/r-sources"

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=com.ixlelin.vehiclechecks
PROPS
