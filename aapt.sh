# Run by pom.xml: the AARs' classes into target/classes, all resources linked by aapt, R for each package
set -e
cd target
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' $1/AndroidManifest.xml; }
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P $(pkg $d)"
done
sed -i 's/<id name=/<item type="id" name=/;s/<attr format="[^"]*" name="android:/<attr name="android:/g;s#"@id/#"@+id/#g' dependency/*/res/*/*.xml
mkdir -p r
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -J r -F res.apk
A=$(pkg ../src/main)
R=r/$(echo $A | tr . /)/R.java
sed -i 's/static final class/static class/' $R
for p in $P; do
  f=r/$(echo $p | tr . /)
  mkdir -p $f
  { echo "package $p;public final class R{"
    sed -n "s/.*static class \([a-z_]*\).*/public static final class \1 extends $A.R.\1{}/p" $R
    echo "}"; } > $f/R.java
done
javac -nowarn -d classes $(find r -name R.java)
