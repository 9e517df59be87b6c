#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path, so this unpacks the AARs that
# maven-dependency-plugin copied to target/aars (and target/test-aars): their classes.jar and libs/*.jar
# into target/classes (target/test-classes), their res/ into one run of Debian's aapt, which writes the
# app's R, an R for each library package and the resources apk that Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unpack() { # aar, class output
    local d=$t/aar/$(basename "$1" .aar)
    unzip -q -o "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' > /dev/null 2>&1 || true
    done
    return 0
}

pkgs=()
res=(-S "$base/src/main/res")
for a in "$t"/aars/*.aar; do
    unpack "$a" "$t/classes"
    d=$t/aar/$(basename "$a" .aar)
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # the first commit holds this package's R itself
    if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.lifecycle.viewmodel.savedstate ]; then pkgs+=("$pkg"); fi
    if [ -d "$d/res" ]; then
        # aapt v1 reads neither API 30+ folders nor the newer forms below
        rm -rf "$d"/res/*-v3[0-9]*
        find "$d/res" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
            -e '/android:lStar/d' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
        res+=(-S "$d/res")
    fi
done
# aapt v1 wants every id that a layout names declared before it is used
mkdir -p "$t/aar/ids/res/values"
{ echo '<resources>'
  printf '%s\n' "${res[@]}" | grep -v '^-S$' | xargs grep -rhoE '@\+id/[A-Za-z0-9_]+' | sed 's#@+id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$t/aar/ids/res/values/ids.xml"
res+=(-S "$t/aar/ids/res")
for a in "$t"/test-aars/*.aar; do
    [ -f "$a" ] && unpack "$a" "$t/test-classes"
done

# SmartRefreshLayout 2.x names the support library: point it at AndroidX
java "$base/build/SupportToAndroidx.java" "$t/classes/com/scwang/smart"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.example.maidumall | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$fw" \
    -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.example.maidumall
PROPS
