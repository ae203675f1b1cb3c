#!/bin/bash
# Builds the app and runs its test under Robolectric.
set -e
npm ci
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp -Dmdep.pathSeparator=$'\n'
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res"
P=com.getcapacitor.android
for f in $(grep aar$ target/cp); do
  d=target/${f##*/}
  unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/*/res/values/*.xml
mkdir -p target/src
aapt package -mf --auto-add-overlay -M src/main/AndroidManifest.xml $S -I $(grep android-all target/cp) \
  -A src/main/assets -A $C/assets -J target/src --extra-packages $P -F target/app.apk
cp -r src/main/java/. $C/java/. target/src
mvn test
