#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the AARs' classes on the class path, links the
# resources with aapt (R for every package whose code reads it, the resource APK Robolectric loads),
# compiles R ahead of the sources, and rewrites ARouter's support-library names.
# Arguments: the asm jar and the asm-commons jar (from dependency:properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# app packages whose code reads R; the manifest's package gets one too
APP_PACKAGES=com.zalsabex.mall:com.zalsabex.welfare:com.obvadex.adbase:com.obvadex.common:com.obvadex.lucklottery:com.dn.projectb.fragment.mine

rm -rf $T/aar-x $T/r-gen $T/r-classes
mkdir -p $T/classes $T/test-classes $T/aar-x $T/r-gen $T/r-classes
res_args=()
packages=$APP_PACKAGES
for scope in main test; do
  out=$T/classes
  [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    # the test scope lists the main AARs too
    [ $scope = test ] && [ -e "$T/aar/main/$(basename "$aar")" ] && continue
    d=$T/aar-x/$scope/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d $out
    done
    rm -rf $out/META-INF
    if [ $scope = main ] && [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
      # aapt v1 does not know the <id name="x"/> tag of newer values files
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
      res_args+=(-S "$d/res")
      packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    fi
  done
done

mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I $FRAMEWORK -J $T/r-gen -F $T/resources.ap_ --extra-packages "$packages"
javac -nowarn -d $T/classes $(find $T/r-gen -name '*.java')

# ARouter 1.5.2 was built against the support library
mkdir -p $T/processor
java -cp "$1:$2" tools/ArouterFix.java jetify $T/classes/com/alibaba/android/arouter $T/processor/arouter-compiler.jar

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.synevia.main
EOF
