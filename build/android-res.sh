#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies for their classes
# and resources, and has Debian's aapt make the resource package and every R class.
# Usage: android-res.sh <project dir>
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
unpack() { # $1 aar file, $2 classes dir
  local name d
  name=$(basename "$1" .aar)
  d=$t/aar/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$1" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt (v1) reads AAPT2-era resources only after these text patches
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e '/<attr name="android:lStar"/d' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # android:lStar is newer than API 29's framework-res
      find "$d/res" -name '*.xml' -exec sed -i -E 's#android:lStar="[^"]*"##g' {} +
    fi
  fi
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  return 0
}
res=() pkgs=()
for a in "$t"/aars/*.aar; do
  unpack "$a" "$t/classes"
  d=$t/aar/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for a in "$t"/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" "$t/test-classes"; done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res[@]}" -J "$t/generated-sources/r" \
  --extra-packages "$extra" --output-text-symbols "$t" -F "$t/app.ap_"
# Libraries built for API 31+ read R.styleable.ColorStateListItem_android_lStar, whose attribute
# API 29's framework-res lacks: put android:lStar (0x0101054b) back into that styleable of each R.
python3 - "$t/generated-sources/r" <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    s = f.read_text()
    m = re.search(r'(int\[\] ColorStateListItem = \{\s*)([^}]*?)(\s*\};)', s)
    if not m or 'ColorStateListItem_android_lStar' in s:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(2))]
    at = sum(1 for x in ids if x < 0x0101054b)
    ids.insert(at, 0x0101054b)
    s = s[:m.start(2)] + ', '.join('0x%08x' % x for x in ids) + s[m.end(2):]
    s = re.sub(r'(ColorStateListItem_\w+ = )(\d+);', lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= at)) + ';', s)
    s = s.replace('public static final int ColorStateListItem_alpha',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha' % at, 1)
    f.write_text(s)
PY
