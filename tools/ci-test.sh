#!/usr/bin/env bash
# One-shot entry for CI / a fresh machine: ensure aapt, run the build, print a plain summary.
set -uo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q >/dev/null && DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res >/dev/null
fi
mvn -B -q test
rc=$?
# -q hides Surefire's "Tests run:" lines; print the totals from its XML reports instead.
cat */target/surefire-reports/TEST-*.xml stubs/*/target/surefire-reports/TEST-*.xml 2>/dev/null | awk '
  /<testsuite / {
    for (i = 1; i <= NF; i++) if (match($i, /^(tests|failures|errors|skipped)="[0-9]+"/)) {
      split($i, kv, "\""); n[substr($i, 1, index($i, "=") - 1)] += kv[2] }
  }
  END { f = n["failures"] + n["errors"]; printf "tests: %d passed, %d failed, %d skipped\n", n["tests"] - f - n["skipped"], f, n["skipped"] }'
exit $rc
