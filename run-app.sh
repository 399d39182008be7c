#!/usr/bin/env bash
# Starts the server stand-in, then the app under Robolectric as Android would, and performs the
# steps given: start:<activity class> (first step only), tap:<view id name>, tap:<visible text>,
# type:<text>, scroll:<dp>, back, wait:<ms>. After each it prints the texts on screen and the web
# pages' addresses (web: <url>) and saves a PNG under target/screens/.
# Examples: bash run-app.sh tap:关闭 tap:关闭 tap:活跃 back
#           bash run-app.sh tap:关闭 tap:关闭 tap:搜索皮肤 type:星 tap:搜索
#           bash run-app.sh tap:关闭 tap:关闭 tap:礼包 tap:知道了 tap:rl_cdk_get_diamond tap:关闭 tap:知道了 scroll:600
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -Dstyle.color=never test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
CP=target/test-classes:target/classes:$(cat target/cp.txt)
rm -rf target/screens target/stub-server.url
printf '%s\n' "$@" > target/run-app-steps.txt
java -cp "$CP" stub.server.StubServer > target/stub-server.url &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
until [ -s target/stub-server.url ]; do sleep 0.2; done
java -cp "$CP" -Dstub.server="$(cat target/stub-server.url)" -Drobolectric.usePreinstrumentedJars=false \
  org.junit.runner.JUnitCore stub.host.AppDriver | grep -v '^\(JUnit version\|Time: \|OK (1 test)\|\.\)$'
