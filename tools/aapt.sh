#!/bin/bash
# Compile the app's resources together with every AAR's res/ (Debian's aapt v1), write R.java for
# the app package, a second own package and every AAR package that has resources, and a resources apk
# (resources.arsc + binary manifest + compiled xml) for Robolectric.
# usage: aapt.sh AARS_DIR R_OUT_DIR APK_OUT FRAMEWORK_RES_APK [APP_RES_DIR]
set -euo pipefail
AARS=$1; ROUT=$2; APK=$3; FW=$4; RES=${5:-src/main/res}
python3 tools/fix-aar-res.py "$AARS" "$FW"
EXTRA_OWN_PACKAGES="com.ixnevia.boss.ui"
rm -rf "$ROUT"; mkdir -p "$ROUT" "$(dirname "$APK")"
S_ARGS=(); [ -d "$RES" ] && S_ARGS+=(-S "$RES")
A_ARGS=(); [ -d src/main/assets ] && A_ARGS+=(-A src/main/assets)
PKGS=($EXTRA_OWN_PACKAGES)
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  # a library needs an R class only if it declares resources (non-empty R.txt)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
echo "aapt: ${#S_ARGS[@]} -S args, R for com.ixnevia.boss + $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -I "$FW" \
  -J "$ROUT" --extra-packages "$EXTRA" \
  -F "$APK"
python3 tools/patch-r.py "$ROUT" "$(dirname "$AARS")/dropped-android-attrs.txt"
