#!/usr/bin/env bash
# Lay out the sources that go into the build:
#   app-sources.sh <module-dir> <out-dir>
# src/main/java and ../stubs/android (stand-ins for libraries no registry serves), less every
# path listed in build-excludes.txt (relative to src/main/java; '#' starts a comment).
# The files are hard-linked into <out-dir>, which both kotlinc and
# javac compile.
set -euo pipefail
base=$1 out=$2
rm -rf "$out" && mkdir -p "$out"
excludes=$(mktemp)
# APP_SOURCES_INCLUDE (tools/check): paths to build although build-excludes.txt lists them
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/build-excludes.txt" | sort -u |
  grep -vxF -f <(printf '%s\n' ${APP_SOURCES_INCLUDE:-} | sed '/^$/d') > "$excludes" || true
for root in "$base/src/main/java" "$base/../stubs/android"; do
  [[ -d $root ]] || continue
  (cd "$root" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort |
    comm -23 - "$excludes" | tr '\n' '\0' | xargs -0 -r cp --parents -l -t "$out")
done
rm -f "$excludes"
echo "app-sources: $(find "$out" -type f | wc -l) files into the build"
