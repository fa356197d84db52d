#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (their classes onto the class path, their res for aapt)
# and compiles the app's resources with Debian's aapt into target/resources.ap_, which
# Robolectric loads, and the libraries' R classes into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/test-classes $t/aar $t/generated-sources/r
res_dirs=() packages=()
unpack() { # $1: aar file, $2: where its classes go
  local dir=$t/aar/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name=/<item type="id" name=/g; s/(<attr) format="[^"]*"( name="android:[^"]*")/$1$2/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  if [ "$2" = $t/classes ]; then
    [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"); fi
  fi
}
IFS=: read -ra aars < $t/aars.txt || true
IFS=: read -ra test_aars < $t/test-aars.txt || true
# Libraries that build on others come first, so their resources win a conflict.
for aar in $(printf '%s\n' "${aars[@]}" | grep material; printf '%s\n' "${aars[@]}" | grep -v material); do unpack "$aar" $t/classes; done
for aar in "${test_aars[@]}"; do [[ " ${aars[*]} " == *" $aar "* ]] || unpack "$aar" $t/test-classes; done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A src/main/assets \
  -I $framework -J $t/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F $t/resources.ap_
# The committed R.java is the app's R.
rm -f $t/generated-sources/r/com/jalrarix/playmedia/R.java
