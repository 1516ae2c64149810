#!/usr/bin/env bash
# Packages the app's resources with the joda-time-android library's into target/resources.ap_,
# keeping every id that R.java holds, and unpacks androidx.test monitor's classes.jar, which the
# tests' classpath needs. Run by Maven: aapt.sh ANDROID_ALL_JAR JODA_AAR MONITOR_AAR
set -e
out=target/public/values
rm -rf target/public target/joda target/monitor
mkdir -p "$out" target/joda target/monitor
(cd target/joda && jar xf "$2" res)
(cd target/monitor && jar xf "$3" classes.jar)
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static final int/ { split($5, f, "[=;]")
    if (type == "id") print "  <item type=\"id\" name=\"" f[1] "\"/>"
    print "  <public type=\"" type "\" name=\"" f[1] "\" id=\"" f[2] "\"/>" }
  END { print "</resources>" }' src/main/java/com/privotec/splash/R.java > "$out/public.xml"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  -S target/joda/res -I "$1" -F target/resources.ap_
