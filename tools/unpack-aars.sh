#!/bin/bash
# unpack each AAR (target/aar-files/{main,test}/NAME.aar) into target/aars/{main,test}/NAME/;
# the AARs that still use android.support.* (SmartRefreshLayout) are jetified first.
# usage: unpack-aars.sh AAR_FILES_DIR OUT_DIR JETIFIER_LIB_DIR
set -euo pipefail
IN=$1; OUT=$2; JET=$3
for scope in main test; do
  mkdir -p "$OUT/$scope"
  for f in "$IN/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$OUT/$scope/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      src="$f"
      case "$(basename "$f")" in
        refresh-*.aar) src="$OUT/$(basename "$f" .aar)-jetified.aar"
                       java -cp "$JET/*" tools/Jetify.java "$f" "$src" ;;
      esac
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$src" -d "$d"
    fi
  done
done
