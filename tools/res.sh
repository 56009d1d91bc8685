#!/bin/bash
# Puts the AARs' classes on the class path and links their res/ with the app's into target/resources.ap_
# and the R classes (run by Maven at generate-sources; see pom.xml).
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar-res $T/generated-sources/r
pkgs=com.lljjcoder.style.citypickerview
res=()
[ -d stubs/res ] && res+=(-S stubs/res)
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar-res/$n
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $T/classes >/dev/null 2>&1
    # this aapt reads an id declared as <item type="id">, not as <id>
    [ -d "$d/res" ] && find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs="$pkgs:$p"
done
# SmartRefreshLayout 2.0.5's classes name the Android Support Library; give them the AndroidX names.
if [ ! -f $T/classes/.jetified ] || [ -n "$(find $T/aar-res -name .done -newer $T/classes/.jetified)" ]; then
  python3 tools/jetify.py $T/classes && touch $T/classes/.jetified
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
