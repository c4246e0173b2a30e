// Android build steps that plain Maven lacks, run by gmavenplus in generate-sources:
//  1. puts the classes.jar of each AAR dependency on the compile and test classpaths;
//  2. stages the app's sources minus build-support/excluded.txt into target/src-included (symlinks);
//  3. packs resources with Debian's aapt v1 (patching copies of the AAR resources it cannot read),
//     writes the app R, a lean R for each library package, and Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def appPackage = 'com.talverex.simsale'

// ---- 1. AARs ----------------------------------------------------------------------------------
def aarRoot = new File(target, 'aars')
def aars = []
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.addedToClasspath = true
aarHandler.language = 'java'
project.artifacts.findAll { it.type == 'aar' }.each { art ->
    def dir = new File(aarRoot, "${art.groupId}_${art.artifactId}_${art.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(art.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
        }
        def classes = new File(dir, 'classes.jar')
        if (!classes.exists()) makeEmptyJar(classes)
        patchAarRes(new File(dir, 'res'))
        stamp.text = art.file.path
    }
    art.file = new File(dir, 'classes.jar')
    art.artifactHandler = aarHandler
    aars << dir
}

static void makeEmptyJar(File f) {
    new java.util.jar.JarOutputStream(new FileOutputStream(f)).close()
}

// ---- 2. sources minus the exclusion list ------------------------------------------------------
def excludedFile = new File(base, 'build-support/excluded.txt')
def patterns = excludedFile.exists() ? excludedFile.readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } : []
def globs = patterns.collect { p ->
    def rx = java.util.regex.Pattern.quote(p).replace('**', '\\E.*\\Q').replace('*', '\\E[^/]*\\Q')
    if (p.endsWith('/')) rx += '.*'
    java.util.regex.Pattern.compile(rx)
}
def srcRoot = new File(base, 'src/main/java').toPath()
def included = new File(target, 'src-included')
included.deleteDir()
included.mkdirs()
int built = 0, skipped = 0
Files.walk(srcRoot).filter { Files.isRegularFile(it) }.forEach { Path p ->
    def rel = srcRoot.relativize(p).toString()
    if (globs.any { it.matcher(rel).matches() }) { skipped++; return }
    def link = included.toPath().resolve(rel)
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, p.toAbsolutePath())
    built++
}
log.info("sources: ${built} built, ${skipped} on build-support/excluded.txt")
project.compileSourceRoots.clear()
project.addCompileSourceRoot(included.path)
if (new File(base, 'stubs/server').exists()) project.addTestCompileSourceRoot(new File(base, 'stubs/server').path)
new File(base, 'stubs').listFiles()?.findAll { it.directory && it.name != 'server' }?.sort()?.each {
    project.addCompileSourceRoot(it.path)
}

// ---- 3. resources -----------------------------------------------------------------------------
def aaptDir = new File(target, 'aapt')
def genDir = new File(target, 'generated-sources/aapt')
project.addCompileSourceRoot(genDir.path)
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
def inputs = [manifest, excludedFile, new File(base, 'build-support/android.groovy')]
[appRes, assets].findAll { it.exists() }.each { d -> d.eachFileRecurse { if (it.file) inputs << it } }
def fingerprint = (inputs.collect { "${it.path}:${it.lastModified()}:${it.length()}" } + aars*.name).join('\n').md5()
def stampFile = new File(aaptDir, 'stamp')
if (!(stampFile.exists() && stampFile.text == fingerprint && new File(genDir, 'com/talverex/simsale/R.java').exists())) {
    aaptDir.deleteDir(); genDir.deleteDir()
    aaptDir.mkdirs(); genDir.mkdirs()
    def staged = new File(aaptDir, 'app-res')
    def navNames = []
    if (appRes.exists()) appRes.eachFileRecurse { f ->
        if (!f.file) return
        def rel = appRes.toPath().relativize(f.toPath()).toString()
        def dir = rel.contains('/') ? rel.substring(0, rel.indexOf('/')) : ''
        if (dir == 'navigation') {
            rel = 'xml/' + f.name
            navNames << f.name.replaceAll(/\.xml$/, '')
        }
        def dest = new File(staged, rel)
        dest.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) {
            def text = f.getText('UTF-8').replace('@navigation/', '@xml/')
            if (!dir.startsWith('values')) text = text.replace('"@id/', '"@+id/')
            dest.setText(text, 'UTF-8')
        } else dest.bytes = f.bytes
    }
    staged.mkdirs()
    def stagedAssets = new File(aaptDir, 'assets')
    stagedAssets.mkdirs()
    if (assets.exists()) assets.eachFileRecurse { f ->
        if (!f.file) return
        def dest = new File(stagedAssets, assets.toPath().relativize(f.toPath()).toString())
        dest.parentFile.mkdirs(); dest.bytes = f.bytes
    }
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
               '-S', staged.path]
    aars.findAll { new File(it, 'res').exists() }.each { cmd += ['-S', new File(it, 'res').path] }
    cmd += ['-A', stagedAssets.path, '-F', new File(aaptDir, 'resources.ap_').path, '-J', genDir.path]
    new File(aaptDir, 'aapt-cmd.sh').text = cmd.collect { "'${it}'" }.join(' ') + '\n'
    def proc = cmd.execute()
    def err = new StringBuilder()
    proc.consumeProcessOutput(err, err)
    if (proc.waitFor() != 0) {
        throw new RuntimeException("aapt failed (see target/aapt/aapt-cmd.sh):\n" + err)
    }
    def rFile = new File(genDir, 'com/talverex/simsale/R.java')
    def rText = rFile.getText('UTF-8')
    def values = parseR(rText)
    // navigation graphs live as xml resources for aapt v1; R.navigation gives them back their names
    def nav = navNames.collect { "        public static final int ${it}=${values['xml'][it]};" }.join('\n')
    def lStar = values['styleable']['ColorStateListItem_lStar']
    rText = rText.replaceFirst(/}\s*$/, "    public static final class navigation {\n${nav}\n    }\n}\n")
    if (lStar != null) {
        rText = rText.replaceFirst(/(public static final class styleable \{)/,
                "\$1\n        public static final int ColorStateListItem_android_lStar = ${lStar};")
        values['styleable']['ColorStateListItem_android_lStar'] = lStar
    }
    rFile.setText(rText, 'UTF-8')
    // a lean R for each library package: the names its R.txt lists, valued as in the app R
    aars.each { dir ->
        def rTxt = new File(dir, 'R.txt')
        def man = new File(dir, 'AndroidManifest.xml')
        if (!rTxt.exists() || !man.exists()) return
        def pkg = (man.text =~ /package="([^"]+)"/)[0][1]
        if (pkg == appPackage) return
        def byType = [:].withDefault { [] }
        rTxt.eachLine { line ->
            def m = line =~ /^(int\[\]|int) (\w+) (\w+) /
            if (!m) return
            def (kind, type, name) = [m[0][1], m[0][2], m[0][3]]
            def v = values[type]?.get(name)
            if (kind == 'int[]') byType[type] << "        public static final int[] ${name} = ${v ?: '{}'};"
            else {
                if (v == null) { v = '0'; if (type == 'styleable' && name == 'ColorStateListItem_android_lStar') v = lStar ?: '0' }
                byType[type] << "        public static final int ${name} = ${v};"
            }
        }
        def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
        byType.each { type, lines -> sb << "    public static final class ${type} {\n" << lines.join('\n') << "\n    }\n" }
        sb << '}\n'
        def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.setText(sb.toString(), 'UTF-8')
    }
    def props = new File(target, 'generated-test-resources/aapt/com/android/tools/test_config.properties')
    props.parentFile.mkdirs()
    props.text = "android_merged_manifest=${manifest.absolutePath}\n" +
            "android_resource_apk=${new File(aaptDir, 'resources.ap_').absolutePath}\n" +
            "android_custom_package=${appPackage}\n"
    stampFile.text = fingerprint
}
def testRes = new Resource()
testRes.directory = new File(target, 'generated-test-resources/aapt').path
project.addTestResource(testRes)

// R.java parsed into type -> name -> value text (an int literal, or an array initialiser)
static Map parseR(String text) {
    def values = [:].withDefault { [:] }
    def classRx = ~/public static final class (\w+) \{/
    def positions = []
    def m = classRx.matcher(text)
    while (m.find()) positions << [m.group(1), m.end()]
    positions.eachWithIndex { p, i ->
        def end = i + 1 < positions.size() ? positions[i + 1][1] : text.length()
        def body = text.substring(p[1], end).replaceAll(/(?s)\/\*.*?\*\//, '')
        (body =~ /public static final int\[\] (\w+)\s*=\s*(\{[^}]*\})/).each { all, n, v ->
            values[p[0]][n] = v.replaceAll(/\s+/, ' ')
        }
        (body =~ /public static final int (\w+)\s*=\s*(\w+);/).each { all, n, v -> values[p[0]][n] = v }
    }
    values
}

// What Debian's aapt v1 cannot read in current AndroidX and Material resources, changed in the unpacked copy.
static void patchAarRes(File res) {
    if (!res.exists()) return
    // dirs for API 30 and up use attributes the API-29 framework-res lacks
    res.listFiles().findAll { (it.name =~ /-v(\d+)/).find() && ((it.name =~ /-v(\d+)/)[0][1] as int) >= 30 }*.deleteDir()
    def macros = [:]
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    }
    res.eachFileRecurse { f ->
        if (!f.file || !f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def o = t
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/(?s)<declare-styleable.*?<\/declare-styleable>/) { String s ->
                s.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                        .replaceAll(/<attr format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                        .replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
            }
            t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        } else {
            t = t.replace('"@id/', '"@+id/')
        }
        int guard = 0
        while (t.contains('@macro/') && guard++ < 5) {
            t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
        }
        if (t != o) f.setText(t, 'UTF-8')
    }
}
