#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and makes R and the
# resource APK with Debian's aapt (see README).
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/classes $T/test-aar-classes $T/aar-unpacked $T/generated-sources/r
for a in $T/aars/*.aar $T/test-aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-unpacked/$n
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; f=$(realpath "$a"); (cd "$d" && jar xf "$f")
  fi
  out=$T/classes; case "$a" in $T/test-aars/*) out=$T/test-aar-classes;; esac
  if [ -f "$d/classes.jar" ] && [ ! -f "$out/.aar-$n" ]; then
    (f=$(realpath "$d/classes.jar"); cd $out && jar xf "$f"); rm -rf $out/META-INF; touch "$out/.aar-$n"
  fi
done
res=(); pkgs=(com.melmerix.tools.tvprojector com.privevia.login app.feednews)
for d in $T/aar-unpacked/*; do
  case "$d" in */monitor-*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
