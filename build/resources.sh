#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AAR libraries that Maven copied into target/aar-main
# (runtime) and target/aar-all (every scope): their classes go into target/classes, test-only ones
# into target/test-classes. Debian's aapt2 then links the app's res/ over every library's res/
# against framework-res.apk into target/resources.ap_ (read by Robolectric), keeping the ids of the
# hand-written R.java, and writes the R classes of the library packages.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
out=target/aar
gen=target/generated-sources/aapt
app_r=src/main/java/com/jalmevex/customer/support/R.java

# Clear what an earlier run extracted, so a version change leaves no stale classes.
if [ -f "$out/extracted.txt" ]; then
  (cd target && xargs -d '\n' rm -f < aar/extracted.txt)
fi
rm -rf "$out" "$gen"
mkdir -p "$out/flat" "$gen" target/classes target/test-classes

overlays=()
packages=()
for aar in target/aar-all/*.aar; do
  name=$(basename "$aar" .aar)
  dest=classes
  [ -f "target/aar-main/$name.aar" ] || dest=test-classes
  dir="$out/$name"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -Z1 "$jar" | grep -v '/$' | sed "s|^|$dest/|" >> "$out/extracted.txt"
    unzip -q -o "$jar" -d "target/$dest"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$out/flat/$name.zip"
    overlays+=(-R "$out/flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

aapt2 compile --dir src/main/res -o "$out/flat/app.zip"

# Stable ids from R.java: "package:type/name = 0x7f..", styles spelled with dots.
awk '/static final class/ { type = $5 }
     /public static int/ { name = $4; if (type == "style") gsub("_", ".", name);
                           print "com.jalmevex.customer.support:" type "/" name " = " $6 }' "$app_r" \
  | tr -d ';' > "$out/stable-ids.txt"

aapt2 link -o target/resources.ap_ -I "$framework" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${overlays[@]}" -R "$out/flat/app.zip" --java "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --stable-ids "$out/stable-ids.txt" \
  --emit-ids "$out/emitted-ids.txt"

# The app keeps its own R.java; check that aapt gave every resource it has the same id.
rm "$gen/com/jalmevex/customer/support/R.java"
awk -F' = ' 'NR == FNR { want[$1] = $2; next }
     ($1 in want) && want[$1] != $2 { print "R.java and aapt2 disagree: " $0; bad = 1 }
     END { exit bad }' "$out/stable-ids.txt" "$out/emitted-ids.txt"
