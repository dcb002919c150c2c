# Writes R.java's ids as target/res/values/public.xml, links the resources into target/app.ap_
# and unpacks classes.jar from the AAR $1.
set -e
mkdir -p target/res/values
{ echo '<resources>'; awk '/class [a-z]+ /{t=$5} /static int/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n",t,n,$6}' src/main/java/com/zenlevel/app/R.java; echo '</resources>'; } > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
cd target && jar xf "$1" classes.jar
