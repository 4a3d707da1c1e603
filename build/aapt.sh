#!/bin/bash
# Compiles src/main/res with the unpacked AARs' res into R.java and a resource apk for Robolectric.
set -e
T=$1; A=$T/aar; G=$T/generated-sources/r
for f in $A/*.aar; do n=${f%.aar}; [ -d $n ] || { mkdir -p $n && (cd $n && unzip -qo $f); }; done
mkdir -p $T/test-classes; for j in $T/aar-test/*.aar; do unzip -qo $j classes.jar -d $T/aar-test/x && (cd $T/test-classes && unzip -qo $T/aar-test/x/classes.jar -x 'META-INF/*'); done
[ -f $T/classes/.aar-classes ] || { mkdir -p $T/classes; for j in $A/*/classes.jar; do (cd $T/classes && unzip -qo $j -x 'META-INF/*' && { unzip -qo $j 'META-INF/*.kotlin_module' 2>/dev/null || true; }); done; touch $T/classes/.aar-classes; }
sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' $A/*/res/values*/*.xml 2>/dev/null || true
sed -i -e 's/"@id\//"@+id\//g' $A/*/res/layout*/*.xml 2>/dev/null || true
S=""; P=""
for d in $A/*/; do
  [ -n "$(ls $d/res 2>/dev/null)" ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && P="$P:$p"
done
P="$P:com.renrevio.resources:com.bravivel.drawerview:com.dorrovan.inputlayoutviews:com.dorrovan.architecture_app:com.bravivel.chart:com.bravivel.timewebsdk:com.bravivel.datacontroller_app"
mkdir -p $G
aapt package -f -m --auto-add-overlay --non-constant-id -J $G -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -F $T/resources.ap_
# The app's own R (com.renrevio.hosting) has constant ids, as in an app module: its code switches on them.
aapt package -f -m --auto-add-overlay -J $G -M src/main/AndroidManifest.xml -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $T/resources.ap_ $PWD/src/main/AndroidManifest.xml > $T/test-classes/com/android/tools/test_config.properties
