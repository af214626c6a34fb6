#!/usr/bin/env bash
# Android side of the Maven build: Maven puts no AAR on a class path and has no resource compiler.
# Unpacks each AAR that the build lists, puts its classes where javac and the tests see them, and
# compiles the app's resources with the libraries' through Debian's aapt into R.java and
# target/resources.ap_ (which Robolectric loads).
#   android-build.sh <aar list file> <target dir> <framework-res.apk>
set -euo pipefail
list=$1 target=$2 framework=$3
base=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aar" classes="$target/classes" gen="$target/generated-sources/r"
assets="$target/assets"
mkdir -p "$aars" "$classes" "$gen" "$assets"

res_args=() packages=()
for aar in $(tr ':' '\n' < "$list" | sort -u); do
    name=$(basename "$aar" .aar)
    dir="$aars/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$dir/unpacked"
        done
        if [ -d "$dir/res" ]; then
            # aapt 10 reads an older resource format: no format on a re-declared android: attr,
            # ids as items, and forward references to ids as new ids.
            find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
            find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
        fi
        touch "$dir/.done"
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
done

# R only for the library packages whose own bytecode reads their R class.
used=$(grep -rhoa --include='*.class' '[a-z][a-z0-9_/]*/R\$' "$aars"/*/unpacked 2>/dev/null | sort -u | sed 's#/R\$##; s#/#.#g')
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -Fxf <(echo "$used") | paste -sd: -)

python3 "$base/tools/lessons_db.py" "$assets/lessons.db"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" -A "$assets" \
    --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
