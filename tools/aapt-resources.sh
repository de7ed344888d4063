#!/usr/bin/env bash
# Compile Android resources without the Android SDK, for a Maven + Robolectric build.
#   aapt-resources.sh <module-dir> <build-dir> <aar-dir> <app-package> <framework-res.apk>
# Inputs : <basedir>/src/main/AndroidManifest.xml, <basedir>/src/main/res, <basedir>/src/main/assets,
#          <aar-dir>/*/ (AARs copied by dependency:copy and unzipped by the root pom:
#                        res/, AndroidManifest.xml, classes.jar)
# Outputs: <build-dir>/generated-sources/android/r/**/R.java   (app + every library package)
#          <build-dir>/android/resources.ap_                   (binary resources + manifest + the app's assets)
#          <build-dir>/generated-sources/android/test-config/com/android/tools/test_config.properties
# Needs Debian's aapt (apt-get install aapt).
set -euo pipefail
base=$1 build=$2 aars=$3 pkg=$4 android_jar=$5
gen=$build/generated-sources/android
out=$build/android
stamp=$out/.stamp
mkdir -p "$out" "$gen/r" "$gen/test-config/com/android/tools"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt" >&2; exit 1; }

# Up to date?  (inputs: app manifest + res, unpacked AARs, this script)
if [[ -f $stamp && -f $out/resources.ap_ ]] &&
   [[ -z $(find "$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$base/src/main/assets" "$aars" "$0" -newer "$stamp" -print -quit 2>/dev/null) ]]; then
  exit 0
fi

# --- library resources -------------------------------------------------------
res_args=() packages=() rtxt=()
while IFS= read -r dir; do
  dir=${dir%/}
  [[ -f $dir/AndroidManifest.xml ]] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [[ -n $p && $p != "$pkg" ]] && packages+=("$p") && rtxt+=("$p=$dir/R.txt")
  if [[ -d $dir/res ]]; then
    res_args+=(-S "$dir/res")
  fi
done < <(ls -d "$aars"/*/ 2>/dev/null | sort)

# --- make AAR res/ digestible for aapt v1 --------------------------------------
# AARs are built by aapt2, whose values files may use syntax aapt v1 rejects:
#   <id name="x"/>            -> <item type="id" name="x"/>
# and Debian's framework-res.apk (API 29) has no android:lStar: drop the attribute's uses.
find "$aars" -path '*/res/values*' -name '*.xml' -print0 |
  xargs -0 -r sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr name="android:lStar"[[:space:]]*\/>/d'

# --- manifest: the app's, plus every <activity> the libraries declare -----------
# (ui-test-manifest declares androidx.activity.ComponentActivity, which createComposeRule()
#  launches; Robolectric only starts activities the manifest declares.)  Providers and
#  receivers (androidx.startup etc.) are not merged: they need the real manifest merger.
merged=$out/AndroidManifest.xml
perl -0777 -e '
  my ($app, @libs) = @ARGV;
  local $/; open(my $fh, "<", $app) or die; my $m = <$fh>; my $add = "";
  for my $l (@libs) {
    open(my $h, "<", $l) or next; my $x = <$h>;
    while ($x =~ m{(<activity\b[^>]*?/>|<activity\b[^>]*>.*?</activity>)}gs) {
      my $a = $1; my ($n) = $a =~ /android:name="([^"]+)"/;
      next if $n && index($m . $add, "android:name=\"$n\"") >= 0;
      $add .= "        $a\n";
    }
  }
  $m =~ s{</application>}{$add    </application>};
  $m =~ s{<manifest\b}{<manifest xmlns:tools="http://schemas.android.com/tools"}
    if $m =~ /\btools:/ && $m !~ /xmlns:tools=/;
  print $m;' "$base/src/main/AndroidManifest.xml" "$aars"/*/AndroidManifest.xml > "$merged"

# --- aapt (v1, Android 10 era) -------------------------------------------------
# -S order = precedence: the app's res first, then the libraries.  aapt writes R.java for
# the app package only (with --extra-packages it would write the *whole* table into every
# library package: ~70 copies) plus R.txt with every symbol and its final id.  The app's
# assets go into the package (-A): Robolectric's binary resources read them from there.
# (AAR assets are not merged.)
asset_args=()
[[ -d $base/src/main/assets ]] && asset_args=(-A "$base/src/main/assets")
rm -rf "$gen/r" && mkdir -p "$gen/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$merged" \
  -I "$android_jar" \
  -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -J "$gen/r" --output-text-symbols "$out" \
  -F "$out/resources.ap_" \
  --min-sdk-version 23 --target-sdk-version 35 \
  > "$out/aapt.log" 2>&1 || { cat "$out/aapt.log" >&2; exit 1; }

# --- library R classes (what AGP does for non-namespaced libraries) -------------------
# Each AAR's R.txt names the symbols its code uses; give them the final ids from the app's
# R.txt.  Library code reads its own R (e.g. androidx.lifecycle.runtime.R.id.*) at run time.
perl -e '
  my ($appR, $gen, @libs) = @ARGV; my %v;
  open(my $a, "<", $appR) or die "no $appR";
  while (<$a>) { $v{"$2 $3"} = [$1, $4] if /^(int(?:\[\])?) (\S+) (\S+) (.*)$/ }
  my %done;
  for (@libs) {
    my ($p, $r) = split /=/, $_, 2; next if $done{$p}++;
    my %t;
    if (open(my $h, "<", $r)) {
      while (<$h>) {
        next unless /^(int(?:\[\])?) (\S+) (\S+) /; my $e = $v{"$2 $3"};
        next unless $e;   # a symbol the merged table lacks (overridden away): skip
        push @{$t{$2}}, "    public static final $e->[0] $3 = $e->[1];";
      }
    }
    (my $d = "$gen/$p") =~ s{\.}{/}g; system("mkdir", "-p", $d);
    open(my $o, ">", "$d/R.java") or die;
    print $o "package $p;\n\npublic final class R {\n";
    for my $ty (sort keys %t) { print $o "  public static final class $ty {\n", join("\n", @{$t{$ty}}), "\n  }\n" }
    print $o "}\n";
  }' "$out/R.txt" "$gen/r" "${rtxt[@]}"

cat > "$gen/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$merged
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
EOF
touch "$stamp"
echo "aapt: R for $pkg + ${#rtxt[@]} library packages, $(( ${#res_args[@]} / 2 )) library res dirs"
