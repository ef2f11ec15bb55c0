#!/bin/sh
# Run by Maven in generate-sources: puts the AARs' classes on the class paths, makes R and the
# resource apk with aapt, writes Robolectric's test_config.properties and makes the stand-in
# server's certificate (stubs/host) with keytool when it is missing.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/stubs
res=""
pkgs=""
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    case "$aar" in
        $T/test-aars/*) [ -f "$T/aars/$name.aar" ] && continue; classes=$T/test-classes ;;
        *) classes=$T/classes ;;
    esac
    dir=$T/aar/$name
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    if [ "$classes" = "$T/classes" ]; then
        [ -d "$dir/res" ] && res="$res -S $dir/res"
        pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
pkgs=$(echo $pkgs | tr ' ' '\n' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    -S src/main/res $res -A src/main/assets -J $T/generated-sources/r \
    --extra-packages "$pkgs" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=cymenia.girlphonetele.prankmediaapps
PROPS
if [ ! -f $T/stubs/trust.p12 ]; then
    rm -f $T/stubs/server.p12 $T/stubs/server.cer
    keytool -genkeypair -keystore $T/stubs/server.p12 -storetype PKCS12 -storepass stubpass \
        -alias server -keyalg RSA -validity 3650 -dname CN=appgrid.example \
        -ext SAN=dns:appgrid.example,dns:adconfig.example
    keytool -exportcert -keystore $T/stubs/server.p12 -storepass stubpass -alias server -file $T/stubs/server.cer
    keytool -importcert -noprompt -keystore $T/stubs/trust.p12 -storetype PKCS12 -storepass stubpass \
        -alias server -file $T/stubs/server.cer
fi
