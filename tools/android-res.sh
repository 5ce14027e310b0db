#!/usr/bin/env bash
# Android library (AAR) support for a plain Maven build, run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin:build-classpath wrote
# target/aar-files.txt (compile+runtime AARs) and target/aar-files-test.txt (all AARs).
#
#  1. unpacks every resolved AAR into target/aar/<group-leaf>_<artifact>-<version>/
#  2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes (runtime AARs) or
#     target/test-classes (test-only AARs such as androidx.test:monitor); those directories are
#     on the classpath of kotlinc, javac and surefire
#  3. runs Debian's aapt once over src/main/res + every runtime AAR's res/ (app first = highest
#     priority, --auto-add-overlay), producing
#       target/generated-sources/aapt/**/R.java  for the app package (aapt) and for every AAR
#                                                 package that has resources (tools/lib-r.awk,
#                                                 or aapt --extra-packages with LIB_R=full)
#       target/app-resources.ap_                 compiled manifest + resources.arsc + res/ +
#                                                 assets/ (src/main/assets, then the AARs' assets/)
#       target/R.txt                             the final symbol table
#  4. compiles those R.java files into target/classes
#
# usage: android-res.sh <basedir> <builddir> <java.home> <javac --release>
set -euo pipefail

basedir=$1
builddir=$2
javac=$3/bin/javac
release=$4
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$basedir/src/main/AndroidManifest.xml
app_res=$basedir/src/main/res
app_assets=$basedir/src/main/assets
aar_dir=$builddir/aar
gen=$builddir/generated-sources/aapt
apk=$builddir/app-resources.ap_

for tool in aapt unzip; do
  command -v $tool >/dev/null || {
    echo "android-res.sh: $tool missing: apt-get install -y aapt android-framework-res unzip" >&2
    exit 1; }
done
[ -f "$fw" ] || { echo "android-res.sh: $fw missing: apt-get install -y android-framework-res" >&2; exit 1; }

t0=$(date +%s%N)
mkdir -p "$aar_dir"

# read a build-classpath output file (one line, ':'-separated) into the array named $2
read_list() { local -n out=$2; IFS=':' read -r -a out < <(tr -d '\n' < "$1"; echo); }

# Two purely syntactic rewrites of AAR values files that aapt (v1) cannot parse but that mean
# the same thing:
#   <id name="x"/>                                  -> <item type="id" name="x"/>
#     (AGP writes this short form into every AAR built since ~2020: lifecycle >= 2.3,
#      savedstate >= 1.1, ...; aapt says "Found tag id where item is expected")
#   <attr format="dimension" name="android:foo"/>   -> <attr name="android:foo"/>
#     (a format on a framework attr inside a declare-styleable; aapt says "Attribute
#      android:foo has already been defined"; seen in constraintlayout 2.1.4)
# and one in the other XML files (layouts, xml/, ...):
#   ="@id/x"                                        -> ="@+id/x"
#     (aapt2 resolves forward references to ids created later with @+id, aapt does not:
#      "No resource found that matches the given name (at 'checkedButton' with value
#      '@id/material_clock_period_am_button')"; @+id/x refers to the same id)
normalize_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -E -i \
    -e 's#<id[[:space:]]+name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
    -e 's#<attr[[:space:]]+name="(android:[^"]+)"[[:space:]]+format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g'
  find "$res" -name '*.xml' -type f ! -path '*/values*/*' -print0 | xargs -0 -r sed -i \
    -e 's#="@id/#="@+id/#g'
}

# unpack one AAR (once) and extract its jars into the classes dir $2; prints the unpack dir
unpack() {
  local f=$1 classes=$2 ver_dir art_dir name d stamp j
  ver_dir=$(dirname "$f"); art_dir=$(dirname "$ver_dir")
  name="$(basename "$(dirname "$art_dir")")_$(basename "$f" .aar)"
  d=$aar_dir/$name
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    normalize_res "$d/res"
    touch "$d/.unpacked"
  fi
  mkdir -p "$classes/.aar-stamps"   # kept inside the classes dir: deleting it re-extracts
  stamp=$classes/.aar-stamps/$name
  if [ ! -f "$stamp" ] || [ "$d/.unpacked" -nt "$stamp" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
    done
    rm -f "$classes/module-info.class" "$classes/META-INF/MANIFEST.MF"
    touch "$stamp"
  fi
  echo "$d"
}

read_list "$builddir/aar-files.txt" main_aars
read_list "$builddir/aar-files-test.txt" test_aars
declare -A is_main=()

res_args=(-S "$app_res")
lib_assets=()
declare -a pkgs=()
declare -A seen_pkg=() pkg_rtxt=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
n=0
for f in "${main_aars[@]}"; do
  [ -n "$f" ] || continue
  is_main[$f]=1; n=$((n + 1))
  d=$(unpack "$f" "$builddir/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then
    lib_assets+=(-A "$d/assets")
  fi
  # AARs ship no R classes; library code references <its package>.R.*: generate one for
  # every library that has symbols (R.txt non-empty).
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [ -z "${seen_pkg[$pkg]:-}" ]; then
      seen_pkg[$pkg]=1; pkgs+=("$pkg"); pkg_rtxt[$pkg]=$d/R.txt
    fi
  fi
done
nt=0
for f in "${test_aars[@]}"; do
  [ -n "$f" ] && [ -z "${is_main[$f]:-}" ] || continue
  nt=$((nt + 1))
  unpack "$f" "$builddir/test-classes" >/dev/null
done
# The app's own library packages (the receipt SDK's modules, Play core-common) carry R.java files
# in src/main/java from their own builds: those stay out of the build (tools/exclude-sources.txt)
# and serve, like an AAR's R.txt, as the list of symbols their package's R gets, with the merged
# values (tools/lib-r.awk).
mkdir -p "$builddir/src-rtxt"
while IFS= read -r rj; do
  pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$rj" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [ -z "${seen_pkg[$pkg]:-}" ] || continue
  rtxt=$builddir/src-rtxt/$pkg.txt
  awk '/static final class [a-z]+/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1) }
       /static final int\[\] [A-Za-z0-9_]+/ { for (i = 1; i <= NF; i++) if ($i == "int[]") print "int[] " t " " $(i + 1) " { }" }
       /static final int [A-Za-z0-9_]+/ { for (i = 1; i <= NF; i++) if ($i == "int") { n = $(i + 1); sub(/[;=].*/, "", n); print "int " t " " n " 0" } }' \
    "$rj" > "$rtxt"
  seen_pkg[$pkg]=1; pkgs+=("$pkg"); pkg_rtxt[$pkg]=$rtxt
done < <(find "$basedir/src/main/java" -name R.java | sort)
t1=$(date +%s%N)

# Up to date? (no input newer than the last successful run, outputs still there)
stamp=$builddir/.android-res.stamp
app_r_class=$builddir/classes/${app_pkg//.//}/R.class
if [ -f "$stamp" ] && [ -f "$app_r_class" ] && [ -f "$apk" ] && [ "${LIB_R:-filtered}" = "$(cat "$stamp")" ] &&
   [ -z "$(find "$app_res" "$manifest" "$builddir/aar-files.txt" "$basedir/tools" \
             $( [ -d "$app_assets" ] && echo "$app_assets" ) -newer "$stamp" -print -quit)" ]; then
  echo "android-res.sh: resources up to date ($n runtime AARs + $nt test AARs; unpack $(( (t1 - t0) / 1000000 )) ms)"
  exit 0
fi

rm -rf "$gen"; mkdir -p "$gen"
# Library R classes. LIB_R=filtered (default): aapt writes only the app's R; each library gets
# an R holding just the symbols of its own R.txt (as AGP does), ~10x less code to compile.
# LIB_R=full: aapt --extra-packages writes a complete copy of the app's R into every library
# package (simple, but 28 x 2 MB of R.java here).
extra=()
if [ "${LIB_R:-filtered}" = full ] && [ ${#pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
fi
assets=()
if [ -d "$app_assets" ]; then assets=(-A "$app_assets"); fi
assets+=("${lib_assets[@]}")

aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fw" "${res_args[@]}" "${assets[@]}" \
  -J "$gen" "${extra[@]}" --output-text-symbols "$builddir" \
  -F "$apk"

if [ "${LIB_R:-filtered}" != full ]; then
  for pkg in "${pkgs[@]}"; do
    out=$gen/${pkg//.//}
    mkdir -p "$out"
    awk -v pkg="$pkg" -f "$basedir/tools/lib-r.awk" "$builddir/R.txt" "${pkg_rtxt[$pkg]}" > "$out/R.java"
  done
fi
# The in-house ad SDK's code (com.teltelin.adsdk) shares the app's resources and ships no R list
# of its own: it gets a copy of the app's R.
for pkg in com.teltelin.adsdk; do
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package ${app_pkg//./\\.};/package $pkg;/" "$gen/${app_pkg//.//}/R.java" > "$gen/${pkg//.//}/R.java"
done
t2=$(date +%s%N)

# Compile all R classes now, straight into target/classes: kotlinc and javac then see them as
# classes (their int fields stay compile-time constants, javac still inlines them), kotlinc does
# not have to read megabytes of R.java, and no build-helper source root is needed.
find "$gen" -name R.java > "$builddir/r-sources.txt"
"$javac" -nowarn -encoding UTF-8 --release "$release" -implicit:none -d "$builddir/classes" \
  @"$builddir/r-sources.txt"
t3=$(date +%s%N)
echo "${LIB_R:-filtered}" > "$stamp"

echo "android-res.sh: $n runtime AARs + $nt test AARs, $(( ${#res_args[@]} / 2 )) res dirs," \
     "${#pkgs[@]} library R packages; unpack $(( (t1 - t0) / 1000000 )) ms," \
     "aapt $(( (t2 - t1) / 1000000 )) ms, javac R $(( (t3 - t2) / 1000000 )) ms"
