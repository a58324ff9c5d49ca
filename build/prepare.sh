#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by the pom in generate-sources:
# unpacks the AARs (classes into target/classes), links src/main/res with every AAR's res by Debian's aapt1,
# writes the R classes (the app's, and a lean one per library package) and Robolectric's test config.
set -euo pipefail
T="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
EXP="$T/aar"; GEN="$T/generated-sources/r"; OUT="$T/android"
mkdir -p "$EXP" "$GEN" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"

for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$EXP/$name"
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$j" && rm -f META-INF/MANIFEST.MF)
  done
  if [ -d "$dir/res" ]; then
    # aapt1 rejects three aapt2-era forms; rewrite them with the same meaning.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$dir/.done"
done

# The app's res first, then the libraries whose resources override others.
args=(-S "$ROOT/src/main/res")
for first in material constraintlayout appcompat; do
  for d in "$EXP"/${first}-[0-9]*; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
done
for d in "$EXP"/*; do
  case "$(basename "$d")" in material-[0-9]*|constraintlayout-[0-9]*|appcompat-[0-9]*) continue;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
done
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FW" "${args[@]}" \
  -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

python3 - "$EXP" "$OUT/R.txt" "$GEN" <<'PY'
import os, re, sys
exp, merged_txt, gen = sys.argv[1:]
skip = {"com.obdefen.barcodeviet", "androidx.lifecycle.process", "androidx.lifecycle.viewmodel.ktx"}
def read(path):
    out = {}
    for line in open(path):
        p = line.split(" ", 3)
        if len(p) == 4: out[(p[1], p[2])] = (p[0], p[3].strip())
    return out
merged = read(merged_txt)
packages = {}
for name in sorted(os.listdir(exp)):
    man, rtxt = os.path.join(exp, name, "AndroidManifest.xml"), os.path.join(exp, name, "R.txt")
    if not (os.path.exists(man) and os.path.exists(rtxt)): continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg in skip: continue
    packages.setdefault(pkg, set()).update(read(rtxt).keys())
for pkg, keys in packages.items():
    types = {}
    for t, n in sorted(keys):
        if (t, n) in merged: types.setdefault(t, []).append((n,) + merged[(t, n)])
    if not types: continue
    d = os.path.join(gen, *pkg.split(".")); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for t, rows in types.items():
            f.write(f"  public static final class {t} {{\n")
            for n, jt, v in rows: f.write(f"    public static final {jt} {n} = {v};\n")
            f.write("  }\n")
        f.write("}\n")
PY

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.obdefen.barcodeviet
EOF
