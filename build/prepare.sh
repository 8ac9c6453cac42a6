#!/usr/bin/env bash
# Prepares the build: copies the sources it compiles (src/main/java less the files that left-out.txt,
# the second argument, lists) into src/ of the build folder (the third), unpacks the AARs that Maven
# resolved into aars/ there,
# then makes R (the app's and each Android library's) and the resource package that Robolectric
# loads, with Debian's aapt, from src/main/res and the AARs' res/ folders.
set -euo pipefail
base="$1"; leftout="$2"; out="$3"
rm -rf "$out/src"; mkdir -p "$out/src"
(cd "$base/src/main/java" && find . -type f | sed 's|^\./||' \
  | { grep -vxF -f <(grep -v '^#' "$leftout" 2>/dev/null || true) || true; } | xargs -r -d '\n' cp --parents -t "$out/src")
framework=/usr/share/android-framework-res/framework-res.apk
for aar in "$out"/aar-files/*.aar; do
  dir="$out/aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    if [ -d "$dir/res" ]; then python3 "$base/build/aapt1-res.py" "$dir/res"; fi
  fi
done
# an unpacked AAR whose file is no longer among the copies (an earlier resolution) is dropped
for dir in "$out"/aars/*/; do
  [ -d "$dir" ] || continue
  if [ ! -f "$out/aar-files/$(basename "$dir").aar" ]; then rm -rf "$dir"; fi
done
args=(-S "$base/src/main/res"); pkgs=()
for dir in "$out"/aars/*/; do
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
mkdir -p "$out/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
# the app's assets (src/main/assets) go into the package too, where the AssetManager reads them
if [ -d "$base/src/main/assets" ]; then args+=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" "${args[@]}" -J "$out/generated-sources/r" --extra-packages "$extra" \
  -F "$out/resources.ap_"
